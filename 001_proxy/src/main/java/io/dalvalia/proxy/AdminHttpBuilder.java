/*
 * Builds AdminHttp records with the io.sundr fluent builder pattern. Endpoints are stored by
 * setters inherited from AdminHttpFluentImpl and read back when build() runs. The fluent field
 * chooses where those values live: either this builder or another fluent passed to a constructor.
 * So build() reads from whichever object received the values.
 */
package io.dalvalia.proxy;

import io.sundr.builder.VisitableBuilder;

public class AdminHttpBuilder extends AdminHttpFluentImpl<AdminHttpBuilder> implements VisitableBuilder<AdminHttp, AdminHttpBuilder> {
    /**
     * The object build() reads from; constructors without a fluent argument point it at this
     * builder.
     */
    AdminHttpFluent<?> fluent;
    Boolean validationEnabled;

    public AdminHttpBuilder() {
        this(false);
    }

    public AdminHttpBuilder(Boolean validationEnabled) {
        this.fluent = this;
        this.validationEnabled = validationEnabled;
    }

    public AdminHttpBuilder(AdminHttpFluent<?> fluent) {
        this(fluent, false);
    }

    public AdminHttpBuilder(AdminHttpFluent<?> fluent, Boolean validationEnabled) {
        this.fluent = fluent;
        this.validationEnabled = validationEnabled;
    }

    public AdminHttpBuilder(AdminHttpFluent<?> fluent, AdminHttp instance) {
        this(fluent, instance, false);
    }

    /**
     * Copies the instance's endpoints into the given fluent, not into this builder, so build()
     * sees them only through fluent.
     */
    public AdminHttpBuilder(AdminHttpFluent<?> fluent, AdminHttp instance, Boolean validationEnabled) {
        this.fluent = fluent;
        fluent.withEndpoints(instance.endpoints());
        this.validationEnabled = validationEnabled;
    }

    public AdminHttpBuilder(AdminHttp instance) {
        this(instance, false);
    }

    public AdminHttpBuilder(AdminHttp instance, Boolean validationEnabled) {
        this.fluent = this;
        this.withEndpoints(instance.endpoints());
        this.validationEnabled = validationEnabled;
    }

    /**
     * Each call creates a new record from the fluent's current endpoints, so the builder can keep
     * being edited and built again.
     */
    public AdminHttp build() {
        return new AdminHttp(this.fluent.getEndpoints());
    }
}
