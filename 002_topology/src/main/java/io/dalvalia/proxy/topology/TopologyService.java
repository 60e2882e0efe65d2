package io.dalvalia.proxy.topology;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletionStage;

import org.apache.kafka.common.PartitionInfo;
import org.apache.kafka.common.Uuid;

/**
 * Resolves where topics, partitions and coordinator keys live in the cluster. leaders,
 * coordinators and topicNames complete asynchronously. partitionInfo and brokerInfo answer
 * directly and report an unknown partition or node as an empty Optional, never null, as the
 * package's non-null return default requires. invalidateRoute drops what is stored for the given
 * route only.
 */
public interface TopologyService {

    /**
     * For a given set of Topic names, return a CompletionStage that yields topic - partition leader location
     *
     * @param topics topics to resolve
     * @return a completion stage that yields the partition leaders
     */
    CompletionStage<PartitionLeaders> leaders(Map<String, Set<String>> topics);

    /**
     * Resolve coordinator for the keys.
     *
     * @param route route
     * @param keyType key type
     * @param keys Set of keys
     * @return CompletionStage that yields coordinator
     */
    CompletionStage<Coordinators> coordinators(String route,
                                               byte keyType,
                                               Set<String> keys);

    /**
     * Resolve topic names for the set of Uuids.
     *
     * @param route route
     * @param uuids set of Uuids
     * @return CompletionStage that yields map: Uuid <-> topic name
     */
    CompletionStage<Map<Uuid, String>> topicNames(String route,
                                                  Set<Uuid> uuids);

    /**
     * Information about the given partition.
     *
     * @param topicName topic name
     * @param partition partition
     * @return Optional partition info
     */
    Optional<PartitionInfo> partitionInfo(String topicName,
                                          int partition);

    /**
     * For given node derive result reflecting broker info.
     *
     * @param node virtual node
     * @return optional broker info for virtual node
     */
    Optional<BrokerInfo> brokerInfo(VirtualNode node);

    /**
     * Invalidate whatever is stored for the given route.<br>
     *
     * @param route route
     */
    void invalidateRoute(String route);

}
