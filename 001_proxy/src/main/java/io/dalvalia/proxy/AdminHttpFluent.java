/*
 * Fluent contract for AdminHttp state, with set, query, build and nested-edit operations on its
 * single Endpoints property.
 */
package io.dalvalia.proxy;

import io.sundr.builder.Fluent;
import io.sundr.builder.Nested;

public interface AdminHttpFluent<A extends AdminHttpFluent<A>> extends Fluent<A> {
    @Deprecated
    public Endpoints getEndpoints();

    public Endpoints buildEndpoints();

    public A withEndpoints(Endpoints endpoints);

    public Boolean hasEndpoints();

    public EndpointsNested<A> withNewEndpoints();

    public EndpointsNested<A> withNewEndpointsLike(Endpoints endpoints);

    public EndpointsNested<A> editEndpoints();

    public EndpointsNested<A> editOrNewEndpoints();

    public EndpointsNested<A> editOrNewEndpointsLike(Endpoints endpoints);

    /**
     * A nested editor that is also an EndpointsFluent, so Endpoints fields can be set inline
     * before and() or endEndpoints() returns the parent type N.
     */
    public interface EndpointsNested<N> extends Nested<N>, EndpointsFluent<EndpointsNested<N>> {
        public N and();

        public N endEndpoints();
    }
}
