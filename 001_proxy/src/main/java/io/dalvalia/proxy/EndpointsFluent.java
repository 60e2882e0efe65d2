/*
 * Fluent contract for the Prometheus endpoint string map: per-key and bulk add and remove,
 * whole-map replacement, read access and a presence check, with each mutator returning A for
 * chaining.
 */
package io.dalvalia.proxy;

import io.sundr.builder.Fluent;

import java.util.Map;

public interface EndpointsFluent<A extends EndpointsFluent<A>> extends Fluent<A> {
    public A addToPrometheusEndpointConfig(String key, String value);

    public A addToPrometheusEndpointConfig(Map<String, String> map);

    public A removeFromPrometheusEndpointConfig(String key);

    public A removeFromPrometheusEndpointConfig(Map<String, String> map);

    public Map<String, String> getPrometheusEndpointConfig();

    public <K, V> A withPrometheusEndpointConfig(Map<String, String> prometheusEndpointConfig);

    public Boolean hasPrometheusEndpointConfig();
}
