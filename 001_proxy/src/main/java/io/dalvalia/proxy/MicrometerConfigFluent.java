/*
 * Fluent builder contract, extending sundrio's Fluent, for a micrometer entry made of a type
 * string and a string-keyed config map; each mutator returns A so calls chain.
 */
package io.dalvalia.proxy;

import io.sundr.builder.Fluent;

import java.util.Map;

public interface MicrometerConfigFluent<A extends MicrometerConfigFluent<A>> extends Fluent<A> {
    public String getType();

    public A withType(String type);

    public Boolean hasType();

    public A addToConfig(String key, Object value);

    public A addToConfig(Map<String, Object> map);

    public A removeFromConfig(String key);

    public A removeFromConfig(Map<String, Object> map);

    public Map<String, Object> getConfig();

    public <K, V> A withConfig(Map<String, Object> config);

    public Boolean hasConfig();
}
