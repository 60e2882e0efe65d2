/*
 * Produces PrometheusMetricsConfig instances; the constructors that take no instance seed the
 * fluent from a new no-argument PrometheusMetricsConfig.
 */
package io.dalvalia.proxy.config.admin;

import io.dalvalia.proxy.config.VisitableBuilder;

public class PrometheusMetricsConfigBuilder extends PrometheusMetricsConfigFluent<PrometheusMetricsConfigBuilder> implements VisitableBuilder<PrometheusMetricsConfig, PrometheusMetricsConfigBuilder> {
    PrometheusMetricsConfigFluent<?> fluent;

    public PrometheusMetricsConfigBuilder() {
        this(new PrometheusMetricsConfig());
    }

    public PrometheusMetricsConfigBuilder(PrometheusMetricsConfigFluent<?> fluent) {
        this(fluent, new PrometheusMetricsConfig());
    }

    /**
     * The instance is copied into the given fluent, not into this builder.
     */
    public PrometheusMetricsConfigBuilder(PrometheusMetricsConfigFluent<?> fluent, PrometheusMetricsConfig instance) {
        this.fluent = fluent;
        fluent.copyInstance(instance);
    }

    public PrometheusMetricsConfigBuilder(PrometheusMetricsConfig instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    /**
     * Each call returns a new PrometheusMetricsConfig made with its no-argument constructor.
     */
    public PrometheusMetricsConfig build() {
        PrometheusMetricsConfig buildable = new PrometheusMetricsConfig();
        return buildable;
    }
}
