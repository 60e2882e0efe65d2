/*
 * Holds the proxy's settings in final fields set once by the constructor: virtual clusters keyed
 * by string, filters, admin HTTP settings, micrometer entries and an io_uring flag, each read back
 * through a plain getter.
 */
package io.dalvalia.proxy;

import java.util.List;
import java.util.Map;

public class DalvaliaConfig {
    private final Map<String, VirtualCluster> virtualClusters;
    private final List<Filter> filters;
    private final AdminHttp adminHttp;
    private final List<MicrometerConfig> micrometer;
    private final boolean useIoUring;

    /**
     * Stores each argument as given, with no null checks or copies, so the getters return the very
     * map and lists the caller passed in.
     */
    public DalvaliaConfig(Map<String, VirtualCluster> virtualClusters, List<Filter> filters, AdminHttp adminHttp, List<MicrometerConfig> micrometer,
                          boolean useIoUring) {
        this.virtualClusters = virtualClusters;
        this.filters = filters;
        this.adminHttp = adminHttp;
        this.micrometer = micrometer;
        this.useIoUring = useIoUring;
    }

    public Map<String, VirtualCluster> getVirtualClusters() {
        return virtualClusters;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public AdminHttp getAdminHttp() {
        return adminHttp;
    }

    public List<MicrometerConfig> getMicrometer() {
        return micrometer;
    }

    public boolean isUseIoUring() {
        return useIoUring;
    }
}
