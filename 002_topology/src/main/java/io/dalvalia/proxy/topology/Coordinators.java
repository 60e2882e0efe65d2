package io.dalvalia.proxy.topology;

import java.util.Optional;

/**
 * The coordinator nodes resolved for a set of keys.
 *
 */
public interface Coordinators {

    /**
     * Get the coordinator for the given key.
     *
     * @param key key.
     * @return Optional virtual node that is the coordinator, returns empty if the key is not known.
     */
    Optional<VirtualNode> coordinatorFor(String key);
}
