/*
 * Assembles a sample DalvaliaConfig through the generated builders and their nested editors: two
 * virtual clusters, one filter, admin HTTP endpoints, one micrometer hook and io_uring use
 * switched on. The builder test reuses exampleConfig as its fixture, so its assertions depend on
 * these values.
 */
package io.dalvalia.proxy;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

import java.util.Map;

/** Builds a proxy configuration from Java and prints it as YAML. */
public class ConfigExample {

    static DalvaliaConfig exampleConfig() {
        ClusterNetworkAddressConfigProvider portPerBroker = new ClusterNetworkAddressConfigProviderBuilder()
                .withType("PortPerBroker")
                .addToConfig("bootstrapAddress", "localhost:9192")
                .build();
        // Virtual clusters are added demo first, then audit; the test checks that order.
        return new DalvaliaConfigBuilder()
                .addToVirtualClusters("demo", new VirtualCluster(new TargetCluster("localhost:9092"), portPerBroker))
                .addToVirtualClusters("audit", new VirtualCluster(new TargetCluster("localhost:9093"),
                        new ClusterNetworkAddressConfigProviderBuilder(portPerBroker).addToConfig("bootstrapAddress", "localhost:9292").build()))
                .addNewFilter().withType("ProduceRequestTransformation").addToConfig("transformation", "UpperCasing").endFilter()
                .withNewAdminHttp().withNewEndpoints().addToPrometheusEndpointConfig(Map.of()).endEndpoints().endAdminHttp()
                .addNewMicrometer().withType("StandardBindersHook").addToConfig("binderNames", "JvmGcMetrics").endMicrometer()
                .withUseIoUring()
                .build();
    }

    public static void main(String[] args) throws Exception {
        System.out.print(new ObjectMapper(new YAMLFactory()).writeValueAsString(exampleConfig()));
    }
}
