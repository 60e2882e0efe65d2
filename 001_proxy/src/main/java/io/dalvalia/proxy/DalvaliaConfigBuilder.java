/*
 * Builds DalvaliaConfig through the io.sundr fluent pattern, covering virtual clusters, filters,
 * admin HTTP, micrometer settings and the io_uring flag. Values set through inherited fluent
 * methods are read back through the fluent field when build() runs. Constructors that take an
 * instance copy all five properties from an existing config before any further edits.
 */
package io.dalvalia.proxy;

import io.sundr.builder.VisitableBuilder;

public class DalvaliaConfigBuilder extends DalvaliaConfigFluentImpl<DalvaliaConfigBuilder> implements VisitableBuilder<DalvaliaConfig, DalvaliaConfigBuilder> {
    /**
     * The object build() reads from; it is this builder unless another fluent was given to a
     * constructor.
     */
    DalvaliaConfigFluent<?> fluent;
    Boolean validationEnabled;

    public DalvaliaConfigBuilder() {
        this(false);
    }

    public DalvaliaConfigBuilder(Boolean validationEnabled) {
        this.fluent = this;
        this.validationEnabled = validationEnabled;
    }

    public DalvaliaConfigBuilder(DalvaliaConfigFluent<?> fluent) {
        this(fluent, false);
    }

    public DalvaliaConfigBuilder(DalvaliaConfigFluent<?> fluent, Boolean validationEnabled) {
        this.fluent = fluent;
        this.validationEnabled = validationEnabled;
    }

    public DalvaliaConfigBuilder(DalvaliaConfigFluent<?> fluent, DalvaliaConfig instance) {
        this(fluent, instance, false);
    }

    /**
     * Copies into the given fluent; build() on this builder also reads through that fluent, so
     * both see the copied values.
     */
    public DalvaliaConfigBuilder(DalvaliaConfigFluent<?> fluent, DalvaliaConfig instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withVirtualClusters(instance.getVirtualClusters());
        fluent.withFilters(instance.getFilters());
        fluent.withAdminHttp(instance.getAdminHttp());
        fluent.withMicrometer(instance.getMicrometer());
        fluent.withUseIoUring(instance.isUseIoUring());
        this.validationEnabled = validationEnabled;
    }

    public DalvaliaConfigBuilder(DalvaliaConfig instance) {
        this(instance, false);
    }

    public DalvaliaConfigBuilder(DalvaliaConfig instance, Boolean validationEnabled) {
        this.fluent = this;
        this.withVirtualClusters(instance.getVirtualClusters());
        this.withFilters(instance.getFilters());
        this.withAdminHttp(instance.getAdminHttp());
        this.withMicrometer(instance.getMicrometer());
        // isUseIoUring returns a primitive boolean, so the flag is always copied as a concrete
        // value.
        this.withUseIoUring(instance.isUseIoUring());
        this.validationEnabled = validationEnabled;
    }

    /**
     * Passes the five values to the DalvaliaConfig constructor by position, so this order must
     * match that constructor's parameter order.
     */
    public DalvaliaConfig build() {
        return new DalvaliaConfig(fluent.getVirtualClusters(), fluent.getFilters(), fluent.getAdminHttp(), fluent.getMicrometer(),
                fluent.isUseIoUring());
    }
}
