package io.dalvalia.proxy.topology;

import java.util.Optional;

/**
 * The node (partition leader) hosting a topic partition.
 *
 */
public interface PartitionLeaders {

    /**
     * Get the node hosting this partition.
     *
     * @param topicName topic name
     * @param partition topic partition number
     * @return Optional virtual node that is the leader
     */
    Optional<VirtualNode> leaderOf(String topicName, int partition);
}
