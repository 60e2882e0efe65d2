/*
 * Builds Filter records using the io.sundr fluent pattern. Type and config are set through
 * FilterFluentImpl methods, and build() reads them back from the fluent field.
 */
package io.dalvalia.proxy;

import io.sundr.builder.VisitableBuilder;

public class FilterBuilder extends FilterFluentImpl<FilterBuilder> implements VisitableBuilder<Filter, FilterBuilder> {
    /**
     * The object that build() reads from; it is this builder unless another fluent was supplied to
     * a constructor.
     */
    FilterFluent<?> fluent;
    Boolean validationEnabled;

    public FilterBuilder() {
        this(false);
    }

    public FilterBuilder(Boolean validationEnabled) {
        this.fluent = this;
        this.validationEnabled = validationEnabled;
    }

    public FilterBuilder(FilterFluent<?> fluent) {
        this(fluent, false);
    }

    public FilterBuilder(FilterFluent<?> fluent, Boolean validationEnabled) {
        this.fluent = fluent;
        this.validationEnabled = validationEnabled;
    }

    public FilterBuilder(FilterFluent<?> fluent, Filter instance) {
        this(fluent, instance, false);
    }

    /**
     * Copies the record's type and config into the supplied fluent, leaving this builder's own
     * inherited fields untouched.
     */
    public FilterBuilder(FilterFluent<?> fluent, Filter instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withType(instance.type());
        fluent.withConfig(instance.config());
        this.validationEnabled = validationEnabled;
    }

    public FilterBuilder(Filter instance) {
        this(instance, false);
    }

    /**
     * Starts from an existing Filter, so a caller can override one field and build a modified
     * copy.
     */
    public FilterBuilder(Filter instance, Boolean validationEnabled) {
        this.fluent = this;
        this.withType(instance.type());
        this.withConfig(instance.config());
        this.validationEnabled = validationEnabled;
    }

    public Filter build() {
        return new Filter(this.fluent.getType(), this.fluent.getConfig());
    }
}
