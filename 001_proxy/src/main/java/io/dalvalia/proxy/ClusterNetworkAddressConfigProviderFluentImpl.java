/*
 * Accumulates the type name and a string-keyed config map for a cluster network address config
 * provider, which a builder later reads back to create the value. The config map is created lazily
 * on the first accepted insertion. It is kept as a LinkedHashMap so entries keep insertion order,
 * and it is replaced by a copy whenever a whole map is set. Every mutator returns the fluent cast
 * to its self type so calls chain.
 */
package io.dalvalia.proxy;

import io.sundr.builder.BaseFluent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class ClusterNetworkAddressConfigProviderFluentImpl<A extends ClusterNetworkAddressConfigProviderFluent<A>> extends BaseFluent<A> implements ClusterNetworkAddressConfigProviderFluent<A> {
    private String type;
    private Map<String, Object> config;

    public ClusterNetworkAddressConfigProviderFluentImpl() {
    }

    /**
     * Copies both fields from an existing provider; the config goes through withConfig, so later
     * edits here leave the source map untouched.
     */
    public ClusterNetworkAddressConfigProviderFluentImpl(ClusterNetworkAddressConfigProvider instance) {
        this.withType(instance.type());
        this.withConfig(instance.config());
    }

    public String getType() {
        return this.type;
    }

    public A withType(String type) {
        this.type = type;
        return (A) this;
    }

    public Boolean hasType() {
        return this.type != null;
    }

    public A addToConfig(String key, Object value) {
        // Entries with a null key or value are dropped without creating the map; for example,
        // addToConfig("a", 1) followed by addToConfig("b", null) leaves {a=1}.
        if (this.config == null && key != null && value != null) {
            this.config = new LinkedHashMap<>();
        }

        if (key != null && value != null) {
            this.config.put(key, value);
        }

        return (A) this;
    }

    public A addToConfig(Map<String, Object> map) {
        // Unlike the single-entry form, the bulk form does not filter null keys or values; it
        // copies whatever the non-null map holds.
        if (this.config == null && map != null) {
            this.config = new LinkedHashMap<>();
        }

        if (map != null) {
            this.config.putAll(map);
        }

        return (A) this;
    }

    public A removeFromConfig(String key) {
        // Removing from a config that was never created does nothing and does not create an empty
        // map.
        if (this.config == null) {
            return (A) this;
        } else {
            if (key != null && this.config != null) {
                this.config.remove(key);
            }

            return (A) this;
        }
    }

    public A removeFromConfig(Map<String, Object> map) {
        if (this.config == null) {
            return (A) this;
        } else {
            if (map != null) {
                for (Object key : map.keySet()) {
                    if (this.config != null) {
                        this.config.remove(key);
                    }
                }
            }

            return (A) this;
        }
    }

    public Map<String, Object> getConfig() {
        // Returns the live map, so changes made through it show up in this fluent.
        return this.config;
    }

    public <K, V> A withConfig(Map<String, Object> config) {
        if (config == null) {
            this.config = null;
        } else {
            // Copies the given map so later changes to the caller's map do not reach this fluent;
            // a null argument clears the config instead of creating an empty map.
            this.config = new LinkedHashMap<>(config);
        }

        return (A) this;
    }

    public Boolean hasConfig() {
        return this.config != null;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ClusterNetworkAddressConfigProviderFluentImpl that = (ClusterNetworkAddressConfigProviderFluentImpl) o;
            if (this.type != null) {
                if (!this.type.equals(that.type)) {
                    return false;
                }
            } else if (that.type != null) {
                return false;
            }

            // Config maps compare by Map equality, so entry order does not affect the result.
            if (this.config != null) {
                if (!this.config.equals(that.config)) {
                    return false;
                }
            } else if (that.config != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.type, this.config, super.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.type != null) {
            sb.append("type:");
            // The comma is appended even when no config follows, so a provider of type
            // PortPerBroker without config prints as {type:PortPerBroker,}.
            sb.append(this.type + ",");
        }

        // An empty config is left out of the text, just like a null one.
        if (this.config != null && !this.config.isEmpty()) {
            sb.append("config:");
            sb.append(this.config);
        }

        sb.append("}");
        return sb.toString();
    }
}
