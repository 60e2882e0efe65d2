/*
 * Builds ClusterNetworkAddressConfigProvider records with the io.sundr fluent pattern. Type and
 * config are stored by the inherited fluent methods and read back in build(). Constructors either
 * target this builder or hand storage to another fluent. Constructors that take an instance copy
 * its type and config first.
 */
package io.dalvalia.proxy;

import io.sundr.builder.VisitableBuilder;

public class ClusterNetworkAddressConfigProviderBuilder extends ClusterNetworkAddressConfigProviderFluentImpl<ClusterNetworkAddressConfigProviderBuilder> implements VisitableBuilder<ClusterNetworkAddressConfigProvider, ClusterNetworkAddressConfigProviderBuilder> {
    /**
     * The object whose getters build() reads; it is this builder unless a fluent was passed in.
     */
    ClusterNetworkAddressConfigProviderFluent<?> fluent;
    Boolean validationEnabled;

    public ClusterNetworkAddressConfigProviderBuilder() {
        this(false);
    }

    public ClusterNetworkAddressConfigProviderBuilder(Boolean validationEnabled) {
        this.fluent = this;
        this.validationEnabled = validationEnabled;
    }

    public ClusterNetworkAddressConfigProviderBuilder(ClusterNetworkAddressConfigProviderFluent<?> fluent) {
        this(fluent, false);
    }

    public ClusterNetworkAddressConfigProviderBuilder(ClusterNetworkAddressConfigProviderFluent<?> fluent, Boolean validationEnabled) {
        this.fluent = fluent;
        this.validationEnabled = validationEnabled;
    }

    public ClusterNetworkAddressConfigProviderBuilder(ClusterNetworkAddressConfigProviderFluent<?> fluent, ClusterNetworkAddressConfigProvider instance) {
        this(fluent, instance, false);
    }

    /**
     * Writes the instance's values into the supplied fluent, so this builder's own inherited
     * fields stay unset.
     */
    public ClusterNetworkAddressConfigProviderBuilder(ClusterNetworkAddressConfigProviderFluent<?> fluent, ClusterNetworkAddressConfigProvider instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withType(instance.type());
        fluent.withConfig(instance.config());
        this.validationEnabled = validationEnabled;
    }

    public ClusterNetworkAddressConfigProviderBuilder(ClusterNetworkAddressConfigProvider instance) {
        this(instance, false);
    }

    /**
     * Seeds this builder from an existing record, so a caller can change single fields and build a
     * modified copy.
     */
    public ClusterNetworkAddressConfigProviderBuilder(ClusterNetworkAddressConfigProvider instance, Boolean validationEnabled) {
        this.fluent = this;
        this.withType(instance.type());
        this.withConfig(instance.config());
        this.validationEnabled = validationEnabled;
    }

    /**
     * Reads type and config from fluent at call time, so later with or addTo calls change the next
     * record built.
     */
    public ClusterNetworkAddressConfigProvider build() {
        return new ClusterNetworkAddressConfigProvider(this.fluent.getType(), this.fluent.getConfig());
    }
}
