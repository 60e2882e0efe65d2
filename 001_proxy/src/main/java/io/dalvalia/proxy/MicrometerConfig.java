/*
 * Pairs a metrics backend type name with its settings map for JSON binding.
 */
package io.dalvalia.proxy;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

public record MicrometerConfig(
        String type,
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        Map<String, Object> config) {

    /**
     * The accessor repeats NON_EMPTY so Jackson omits config when it is null or empty.
     */
    public @JsonInclude(JsonInclude.Include.NON_EMPTY) Map<String, Object> config() {
        return config;
    }
}
