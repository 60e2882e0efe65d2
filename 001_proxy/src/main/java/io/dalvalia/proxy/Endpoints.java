/*
 * Immutable record holding the Prometheus endpoint settings as a string map; Jackson writes it
 * under the JSON name prometheus and omits it when it is null.
 */
package io.dalvalia.proxy;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

public record Endpoints(
                        @JsonInclude(JsonInclude.Include.NON_NULL) Map<String, String> prometheusEndpointConfig) {

    @JsonGetter("prometheus")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Map<String, String> prometheusEndpointConfig() {
        return prometheusEndpointConfig;
    }

}
