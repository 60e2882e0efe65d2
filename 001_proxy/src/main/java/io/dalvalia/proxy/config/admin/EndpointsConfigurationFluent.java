/*
 * Holds an optional Prometheus metrics configuration for an endpoints configuration, as a
 * PrometheusMetricsConfigBuilder registered under 'prometheus' in the inherited _visitables
 * registry. Setters return the self type A for chaining, and buildPrometheus turns the held
 * builder into a fresh config. PrometheusNested lets a caller edit the Prometheus part inline, and
 * its and() writes the result back through withPrometheus.
 */
package io.dalvalia.proxy.config.admin;

import io.dalvalia.proxy.config.BaseFluent;
import io.dalvalia.proxy.config.Nested;

import java.util.Objects;
import java.util.Optional;

public class EndpointsConfigurationFluent<A extends EndpointsConfigurationFluent<A>> extends BaseFluent<A> {
    public EndpointsConfigurationFluent() {
    }

    public EndpointsConfigurationFluent(EndpointsConfiguration instance) {
        this.copyInstance(instance);
    }

    private PrometheusMetricsConfigBuilder prometheus;

    /**
     * A null instance leaves prometheus unset; otherwise the value goes through withPrometheus so
     * it is wrapped and registered.
     */
    protected void copyInstance(EndpointsConfiguration instance) {
        if (instance != null) {
            this.withPrometheus(instance.prometheus());
        }

    }

    public PrometheusMetricsConfig buildPrometheus() {
        return this.prometheus != null ? this.prometheus.build() : null;
    }

    public A withPrometheus(PrometheusMetricsConfig prometheus) {
        // The old builder is unregistered before it is replaced, so the 'prometheus' entry tracks
        // only the current builder; passing null clears the field.
        this._visitables.get("prometheus").remove(this.prometheus);
        if (prometheus != null) {
            this.prometheus = new PrometheusMetricsConfigBuilder(prometheus);
            this._visitables.get("prometheus").add(this.prometheus);
        } else {
            this.prometheus = null;
            this._visitables.get("prometheus").remove(this.prometheus);
        }

        return (A) this;
    }

    public boolean hasPrometheus() {
        return this.prometheus != null;
    }

    public EndpointsConfigurationFluent<A>.PrometheusNested<A> withNewPrometheus() {
        return new PrometheusNested(null);
    }

    public EndpointsConfigurationFluent<A>.PrometheusNested<A> withNewPrometheusLike(PrometheusMetricsConfig item) {
        return new PrometheusNested(item);
    }

    /**
     * Seeds the editor with a snapshot of the current config, or null when none is set; this
     * instance changes only when and() runs.
     */
    public EndpointsConfigurationFluent<A>.PrometheusNested<A> editPrometheus() {
        return this.withNewPrometheusLike((PrometheusMetricsConfig)Optional.ofNullable(this.buildPrometheus()).orElse(null));
    }

    /**
     * With nothing set, the editor starts from new PrometheusMetricsConfigBuilder().build().
     */
    public EndpointsConfigurationFluent<A>.PrometheusNested<A> editOrNewPrometheus() {
        return this.withNewPrometheusLike((PrometheusMetricsConfig)Optional.ofNullable(this.buildPrometheus()).orElse((new PrometheusMetricsConfigBuilder()).build()));
    }

    public EndpointsConfigurationFluent<A>.PrometheusNested<A> editOrNewPrometheusLike(PrometheusMetricsConfig item) {
        return this.withNewPrometheusLike((PrometheusMetricsConfig)Optional.ofNullable(this.buildPrometheus()).orElse(item));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                EndpointsConfigurationFluent that = (EndpointsConfigurationFluent)o;
                return Objects.equals(this.prometheus, that.prometheus);
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.prometheus, super.hashCode()});
    }

    /**
     * Prints {} when prometheus is unset; otherwise it embeds the builder's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.prometheus != null) {
            sb.append("prometheus:");
            sb.append(this.prometheus);
        }

        sb.append("}");
        return sb.toString();
    }

    public class PrometheusNested<N> extends PrometheusMetricsConfigFluent<EndpointsConfigurationFluent<A>.PrometheusNested<N>> implements Nested<N> {
        PrometheusMetricsConfigBuilder builder;

        PrometheusNested(PrometheusMetricsConfig item) {
            this.builder = new PrometheusMetricsConfigBuilder(this, item);
        }

        /**
         * Builds from the nested builder, installs the result on the enclosing instance and
         * returns that instance as N.
         */
        public N and() {
            return (N) EndpointsConfigurationFluent.this.withPrometheus(this.builder.build());
        }

        public N endPrometheus() {
            return this.and();
        }
    }
}
