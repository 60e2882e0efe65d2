/*
 * Immutable record of a filter type and its config map; Jackson leaves the map out when it is null
 * or empty.
 */
package io.dalvalia.proxy;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

public record Filter(String type,
        @JsonInclude(JsonInclude.Include.NON_EMPTY) Map<String, Object> config) {

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, Object> config() {
        return config;
    }
}
