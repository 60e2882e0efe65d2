/*
 * Pairs a target cluster with its cluster network address config provider.
 */
package io.dalvalia.proxy;

public record VirtualCluster(TargetCluster targetCluster,
                             ClusterNetworkAddressConfigProvider clusterNetworkAddressConfigProvider) {
}
