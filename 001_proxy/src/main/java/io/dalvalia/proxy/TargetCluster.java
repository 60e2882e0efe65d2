/*
 * Record holding the bootstrap servers string of one target cluster.
 */
package io.dalvalia.proxy;

public record TargetCluster(String bootstrapServers) {
}
