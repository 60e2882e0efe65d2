/*
 * Creates MicrometerConfig values from type and config data held in a fluent. That fluent is
 * either this builder itself or an outer fluent passed in, as the nested editors do. build reads
 * through the fluent field, so a builder made for an outer fluent produces that fluent's current
 * state.
 */
package io.dalvalia.proxy;

import io.sundr.builder.VisitableBuilder;

public class MicrometerConfigBuilder extends MicrometerConfigFluentImpl<MicrometerConfigBuilder> implements VisitableBuilder<MicrometerConfig, MicrometerConfigBuilder> {
    MicrometerConfigFluent<?> fluent;
    /**
     * Recorded from the constructor, false unless given.
     */
    Boolean validationEnabled;

    public MicrometerConfigBuilder() {
        this(false);
    }

    public MicrometerConfigBuilder(Boolean validationEnabled) {
        this.fluent = this;
        this.validationEnabled = validationEnabled;
    }

    public MicrometerConfigBuilder(MicrometerConfigFluent<?> fluent) {
        this(fluent, false);
    }

    public MicrometerConfigBuilder(MicrometerConfigFluent<?> fluent, Boolean validationEnabled) {
        this.fluent = fluent;
        this.validationEnabled = validationEnabled;
    }

    public MicrometerConfigBuilder(MicrometerConfigFluent<?> fluent, MicrometerConfig instance) {
        this(fluent, instance, false);
    }

    /**
     * Copies the instance into the given fluent rather than into this builder's own fields,
     * because build reads from the fluent.
     */
    public MicrometerConfigBuilder(MicrometerConfigFluent<?> fluent, MicrometerConfig instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withType(instance.type());
        fluent.withConfig(instance.config());
        this.validationEnabled = validationEnabled;
    }

    public MicrometerConfigBuilder(MicrometerConfig instance) {
        this(instance, false);
    }

    public MicrometerConfigBuilder(MicrometerConfig instance, Boolean validationEnabled) {
        // Pointing fluent at this builder makes build read the fields just set by withType and
        // withConfig.
        this.fluent = this;
        this.withType(instance.type());
        this.withConfig(instance.config());
        this.validationEnabled = validationEnabled;
    }

    public MicrometerConfig build() {
        return new MicrometerConfig(this.fluent.getType(), this.fluent.getConfig());
    }
}
