/*
 * Holds the endpoints part of an admin HTTP configuration as a nested EndpointsBuilder and offers
 * two ways to change it: callers set a finished Endpoints value, or they edit one in place through
 * a nested fluent. Setting a value wraps it in a fresh builder and registers that builder in the
 * inherited visitables map under "endpoints". Reading builds a new Endpoints from that builder.
 * The nested editor collects changes in its own builder; and() or endEndpoints() builds the
 * result, stores it back through withEndpoints and returns the enclosing fluent.
 */
package io.dalvalia.proxy;

import io.sundr.builder.BaseFluent;
import io.sundr.builder.Nested;

import java.util.Objects;

public class AdminHttpFluentImpl<A extends AdminHttpFluent<A>> extends BaseFluent<A> implements AdminHttpFluent<A> {
    private EndpointsBuilder endpoints;

    public AdminHttpFluentImpl() {
    }

    /**
     * Starts from the endpoints of an existing AdminHttp, wrapped in a new builder by
     * withEndpoints.
     */
    public AdminHttpFluentImpl(AdminHttp instance) {
        this.withEndpoints(instance.endpoints());
    }

    @Deprecated
    public Endpoints getEndpoints() {
        return this.endpoints != null ? this.endpoints.build() : null;
    }

    public Endpoints buildEndpoints() {
        return this.endpoints != null ? this.endpoints.build() : null;
    }

    public A withEndpoints(Endpoints endpoints) {
        // Unregisters the builder being replaced before a new one is added, so visitors walking
        // the "endpoints" list do not reach a stale builder.
        this._visitables.get("endpoints").remove(this.endpoints);
        if (endpoints != null) {
            this.endpoints = new EndpointsBuilder(endpoints);
            this._visitables.get("endpoints").add(this.endpoints);
        } else {
            this.endpoints = null;
        }

        return (A) this;
    }

    public Boolean hasEndpoints() {
        return this.endpoints != null;
    }

    public AdminHttpFluent.EndpointsNested<A> withNewEndpoints() {
        return new EndpointsNestedImpl();
    }

    public AdminHttpFluent.EndpointsNested<A> withNewEndpointsLike(Endpoints item) {
        return new EndpointsNestedImpl(item);
    }

    public AdminHttpFluent.EndpointsNested<A> editEndpoints() {
        // Seeds the nested editor with a freshly built copy of the current endpoints, so edits
        // reach this fluent only when the nested editor is ended.
        return this.withNewEndpointsLike(this.getEndpoints());
    }

    public AdminHttpFluent.EndpointsNested<A> editOrNewEndpoints() {
        // Falls back to an empty Endpoints from a new builder when none is set, so the nested
        // editor has a value to start from.
        return this.withNewEndpointsLike(this.getEndpoints() != null ? this.getEndpoints() : new EndpointsBuilder().build());
    }

    public AdminHttpFluent.EndpointsNested<A> editOrNewEndpointsLike(Endpoints item) {
        return this.withNewEndpointsLike(this.getEndpoints() != null ? this.getEndpoints() : item);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            AdminHttpFluentImpl that = (AdminHttpFluentImpl) o;
            // Two instances of the same class are equal when neither has endpoints or their
            // builders compare equal; no other state is compared.
            if (this.endpoints != null) {
                if (!this.endpoints.equals(that.endpoints)) {
                    return false;
                }
            } else if (that.endpoints != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.endpoints, super.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // A fluent without endpoints prints as {}.
        if (this.endpoints != null) {
            sb.append("endpoints:");
            sb.append(this.endpoints);
        }

        sb.append("}");
        return sb.toString();
    }

    class EndpointsNestedImpl<N> extends EndpointsFluentImpl<AdminHttpFluent.EndpointsNested<N>> implements AdminHttpFluent.EndpointsNested<N>, Nested<N> {
        EndpointsBuilder builder;

        EndpointsNestedImpl(Endpoints item) {
            // Passing this as the fluent makes the builder read and write the fields this nested
            // class inherits, not those of the enclosing fluent.
            this.builder = new EndpointsBuilder(this, item);
        }

        EndpointsNestedImpl() {
            this.builder = new EndpointsBuilder(this);
        }

        public N and() {
            // Builds from the nested state and replaces the enclosing fluent's endpoints; the cast
            // hands back the outer fluent so the chain continues on it.
            return (N) AdminHttpFluentImpl.this.withEndpoints(this.builder.build());
        }

        public N endEndpoints() {
            return this.and();
        }
    }
}
