/*
 * Checks the generated builders end to end in three steps. The first builds the example
 * configuration. The second copies and edits it through indexed, predicate-based and nested
 * editors. The third serializes a built configuration to YAML and reads it back as plain maps.
 */
package io.dalvalia.proxy;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DalvaliaConfigBuilderTest {

    @Test
    void buildsConfigurationThroughNestedBuilders() {
        DalvaliaConfig config = ConfigExample.exampleConfig();

        // Comparing key lists rather than sets also checks that virtual clusters keep insertion
        // order.
        assertEquals(List.of("demo", "audit"), List.copyOf(config.getVirtualClusters().keySet()));
        VirtualCluster audit = config.getVirtualClusters().get("audit");
        assertEquals("localhost:9093", audit.targetCluster().bootstrapServers());
        assertEquals(new ClusterNetworkAddressConfigProvider("PortPerBroker", Map.of("bootstrapAddress", "localhost:9292")),
                audit.clusterNetworkAddressConfigProvider());
        assertEquals(List.of(new Filter("ProduceRequestTransformation", Map.of("transformation", "UpperCasing"))), config.getFilters());
        assertEquals(new AdminHttp(new Endpoints(Map.of())), config.getAdminHttp());
        assertEquals(List.of(new MicrometerConfig("StandardBindersHook", Map.of("binderNames", "JvmGcMetrics"))), config.getMicrometer());
        assertTrue(config.isUseIoUring());
    }

    @Test
    void copiesAndEditsConfiguration() {
        Filter first = new Filter("First", Map.of());
        DalvaliaConfig config = new DalvaliaConfigBuilder(ConfigExample.exampleConfig())
                .addToFilters(0, first)
                .editFilter(1).addToConfig("limit", 5).endFilter()
                .removeFromFilters(first)
                .editMatchingMicrometer(m -> "StandardBindersHook".equals(m.getType())).withConfig(null).endMicrometer()
                .editOrNewAdminHttp().editEndpoints().addToPrometheusEndpointConfig("path", "/metrics").endEndpoints().endAdminHttp()
                .build();

        assertEquals(List.of(new Filter("ProduceRequestTransformation", Map.of("transformation", "UpperCasing", "limit", 5))), config.getFilters());
        assertEquals(List.of(new MicrometerConfig("StandardBindersHook", null)), config.getMicrometer());
        assertEquals(Map.of("path", "/metrics"), config.getAdminHttp().endpoints().prometheusEndpointConfig());
        assertTrue(config.isUseIoUring());

        // The rebuilt configuration holds one filter, so index 1 is out of range and editFilter is
        // expected to throw.
        DalvaliaConfigBuilder builder = new DalvaliaConfigBuilder(config);
        assertThrows(RuntimeException.class, () -> builder.editFilter(1));
    }

    @Test
    void writesYaml() throws Exception {
        DalvaliaConfig config = new DalvaliaConfigBuilder()
                .addNewFilter().withType("Plain").endFilter()
                .withNewAdminHttp().withNewEndpoints().addToPrometheusEndpointConfig("path", "/metrics").endEndpoints().endAdminHttp()
                .build();

        // A round trip through YAML turns the result into nested maps, so the assertions check
        // serialized key names.
        Map<?, ?> yaml = new ObjectMapper(new YAMLFactory()).readValue(new ObjectMapper(new YAMLFactory()).writeValueAsString(config), Map.class);

        // The filter built without config serializes with only its type key.
        assertEquals(List.of(Map.of("type", "Plain")), yaml.get("filters"));
        // The Prometheus endpoint config appears under the key prometheus.
        assertEquals(Map.of("endpoints", Map.of("prometheus", Map.of("path", "/metrics"))), yaml.get("adminHttp"));
    }
}
