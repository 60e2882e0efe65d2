/*
 * Builds an EndpointsConfiguration around the Prometheus config taken from a fluent, which is
 * either this builder or one handed in by an enclosing editor.
 */
package io.dalvalia.proxy.config.admin;

import io.dalvalia.proxy.config.VisitableBuilder;

public class EndpointsConfigurationBuilder extends EndpointsConfigurationFluent<EndpointsConfigurationBuilder> implements VisitableBuilder<EndpointsConfiguration, EndpointsConfigurationBuilder> {
    EndpointsConfigurationFluent<?> fluent;

    public EndpointsConfigurationBuilder() {
        this.fluent = this;
    }

    public EndpointsConfigurationBuilder(EndpointsConfigurationFluent<?> fluent) {
        this.fluent = fluent;
    }

    /**
     * Copies the instance into the passed fluent, so the two-argument form lets an editor seed
     * itself from an existing config.
     */
    public EndpointsConfigurationBuilder(EndpointsConfigurationFluent<?> fluent, EndpointsConfiguration instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public EndpointsConfigurationBuilder(EndpointsConfiguration instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public EndpointsConfiguration build() {
        // buildPrometheus returns null when no Prometheus config is set, so the built
        // configuration can hold null.
        EndpointsConfiguration buildable = new EndpointsConfiguration(this.fluent.buildPrometheus());
        return buildable;
    }
}
