/*
 * Builds an AdminHttpConfiguration from the host, port and endpoints read off a fluent, which is
 * either this builder itself or a fluent handed in by an enclosing editor.
 */
package io.dalvalia.proxy.config.admin;

import io.dalvalia.proxy.config.VisitableBuilder;

public class AdminHttpConfigurationBuilder extends AdminHttpConfigurationFluent<AdminHttpConfigurationBuilder> implements VisitableBuilder<AdminHttpConfiguration, AdminHttpConfigurationBuilder> {
    AdminHttpConfigurationFluent<?> fluent;

    public AdminHttpConfigurationBuilder() {
        this.fluent = this;
    }

    public AdminHttpConfigurationBuilder(AdminHttpConfigurationFluent<?> fluent) {
        this.fluent = fluent;
    }

    /**
     * The instance is copied into the given fluent rather than this builder, because build reads
     * every value from the fluent.
     */
    public AdminHttpConfigurationBuilder(AdminHttpConfigurationFluent<?> fluent, AdminHttpConfiguration instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public AdminHttpConfigurationBuilder(AdminHttpConfiguration instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public AdminHttpConfiguration build() {
        AdminHttpConfiguration buildable = new AdminHttpConfiguration(this.fluent.getHost(), this.fluent.getPort(), this.fluent.buildEndpoints());
        return buildable;
    }
}
