/*
 * Builds Endpoints records in the io.sundr fluent style. The single Prometheus map is set through
 * inherited fluent methods and read through the fluent field at build time.
 */
package io.dalvalia.proxy;

import io.sundr.builder.VisitableBuilder;

public class EndpointsBuilder extends EndpointsFluentImpl<EndpointsBuilder> implements VisitableBuilder<Endpoints, EndpointsBuilder> {
    /**
     * The object build() reads; constructors without a fluent argument set it to this builder.
     */
    EndpointsFluent<?> fluent;
    Boolean validationEnabled;

    public EndpointsBuilder() {
        this(false);
    }

    public EndpointsBuilder(Boolean validationEnabled) {
        this.fluent = this;
        this.validationEnabled = validationEnabled;
    }

    public EndpointsBuilder(EndpointsFluent<?> fluent) {
        this(fluent, false);
    }

    public EndpointsBuilder(EndpointsFluent<?> fluent, Boolean validationEnabled) {
        this.fluent = fluent;
        this.validationEnabled = validationEnabled;
    }

    public EndpointsBuilder(EndpointsFluent<?> fluent, Endpoints instance) {
        this(fluent, instance, false);
    }

    /**
     * Copies the instance's map into the given fluent rather than into this builder's inherited
     * field.
     */
    public EndpointsBuilder(EndpointsFluent<?> fluent, Endpoints instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withPrometheusEndpointConfig(instance.prometheusEndpointConfig());
        this.validationEnabled = validationEnabled;
    }

    public EndpointsBuilder(Endpoints instance) {
        this(instance, false);
    }

    public EndpointsBuilder(Endpoints instance, Boolean validationEnabled) {
        this.fluent = this;
        this.withPrometheusEndpointConfig(instance.prometheusEndpointConfig());
        this.validationEnabled = validationEnabled;
    }

    /**
     * When fluent is this builder, the record receives the same map object the builder keeps.
     * Later addTo or removeFrom calls on the builder therefore also change that record's map.
     */
    public Endpoints build() {
        return new Endpoints(this.fluent.getPrometheusEndpointConfig());
    }
}
