package io.dalvalia.proxy.topology;

/**
 * Virtual Node handle to a broker in the cluster.
 *
 */
public interface VirtualNode {
}
