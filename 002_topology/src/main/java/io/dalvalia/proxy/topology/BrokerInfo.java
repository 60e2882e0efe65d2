package io.dalvalia.proxy.topology;

import edu.umd.cs.findbugs.annotations.Nullable;

/**
 * The broker hosting a topic partition and its location.
 *
 * @param host broker hostname.
 * @param port broker port.
 * @param rack broker rack, may be null.
 */
public record BrokerInfo(String host,
                         int port,
                         @Nullable String rack) {
    public @Nullable String rack() {
        return rack;
    }
}
