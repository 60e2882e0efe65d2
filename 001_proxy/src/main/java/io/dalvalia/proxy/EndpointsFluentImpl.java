/*
 * Holds the Prometheus endpoint map behind EndpointsBuilder. The map is created lazily on the
 * first non-null add, and it is copied when a whole map is assigned. The add and remove methods
 * ignore null keys, values or maps instead of throwing. equals, hashCode and toString all work
 * from this one map.
 */
package io.dalvalia.proxy;

import io.sundr.builder.BaseFluent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class EndpointsFluentImpl<A extends EndpointsFluent<A>> extends BaseFluent<A> implements EndpointsFluent<A> {
    /**
     * Stays null until something is added or assigned; hasPrometheusEndpointConfig treats null and
     * empty as different states.
     */
    private Map<String, String> prometheusEndpointConfig;

    public EndpointsFluentImpl() {
    }

    public EndpointsFluentImpl(Endpoints instance) {
        this.withPrometheusEndpointConfig(instance.prometheusEndpointConfig());
    }

    public A addToPrometheusEndpointConfig(String key, String value) {
        // The map is created only when both key and value are non-null, so a call with a null
        // value leaves an unset field null.
        if (prometheusEndpointConfig == null && key != null && value != null) prometheusEndpointConfig = new LinkedHashMap<>();
        if (key != null && value != null) {this.prometheusEndpointConfig.put(key, value);}
        return (A) this;
    }

    /**
     * putAll overwrites keys that already exist: with {a=1} stored, adding {a=2, b=3} leaves {a=2,
     * b=3}.
     */
    public A addToPrometheusEndpointConfig(Map<String, String> map) {
        if (this.prometheusEndpointConfig == null && map != null) {
            this.prometheusEndpointConfig = new LinkedHashMap<>();
        }

        if (map != null) {
            this.prometheusEndpointConfig.putAll(map);
        }

        return (A) this;
    }

    /**
     * Removing from an unset map returns at once without creating a map, so
     * hasPrometheusEndpointConfig stays false.
     */
    public A removeFromPrometheusEndpointConfig(String key) {
        if (this.prometheusEndpointConfig == null) {
            return (A) this;
        } else {
            if (key != null && this.prometheusEndpointConfig != null) {
                this.prometheusEndpointConfig.remove(key);
            }

            return (A) this;
        }
    }

    /**
     * Only the argument's keys matter: removing {a=x} deletes key a whatever value it currently
     * maps to.
     */
    public A removeFromPrometheusEndpointConfig(Map<String, String> map) {
        if (this.prometheusEndpointConfig == null) {
            return (A) this;
        } else {
            if (map != null) {
                for (Object key : map.keySet()) {
                    if (this.prometheusEndpointConfig != null) {
                        this.prometheusEndpointConfig.remove(key);
                    }
                }
            }

            return (A) this;
        }
    }

    /**
     * Returns the live field, not a copy, so callers can change the stored map directly.
     */
    public Map<String, String> getPrometheusEndpointConfig() {
        return this.prometheusEndpointConfig;
    }

    /**
     * Copies the argument into a new LinkedHashMap, so later changes to the caller's map do not
     * reach this field. A null argument clears the field.
     */
    public <K, V> A withPrometheusEndpointConfig(Map<String, String> prometheusEndpointConfig) {
        if (prometheusEndpointConfig == null) {
            this.prometheusEndpointConfig = null;
        } else {
            this.prometheusEndpointConfig = new LinkedHashMap<>(prometheusEndpointConfig);
        }

        return (A) this;
    }

    public Boolean hasPrometheusEndpointConfig() {
        return this.prometheusEndpointConfig != null;
    }

    /**
     * Compares only the map and requires the same runtime class, so an EndpointsBuilder never
     * equals a plain EndpointsFluentImpl that holds the same entries.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            EndpointsFluentImpl that = (EndpointsFluentImpl) o;
            if (this.prometheusEndpointConfig != null) {
                if (!this.prometheusEndpointConfig.equals(that.prometheusEndpointConfig)) {
                    return false;
                }
            } else if (that.prometheusEndpointConfig != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.prometheusEndpointConfig, super.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // An empty map prints the same as a null one, as {}, so toString cannot tell those two
        // states apart.
        if (this.prometheusEndpointConfig != null && !this.prometheusEndpointConfig.isEmpty()) {
            sb.append("prometheusEndpointConfig:");
            sb.append(this.prometheusEndpointConfig);
        }

        sb.append("}");
        return sb.toString();
    }
}
