package io.dalvalia.proxy;

import io.sundr.builder.Fluent;
import io.sundr.builder.Nested;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Fluent contract for the top-level proxy configuration. It covers a string-keyed map of virtual
 * clusters, an ordered list of filters, an optional admin HTTP section, a list of micrometer
 * configs and a boolean io_uring switch. List entries are matched with predicates over
 * FilterBuilder and MicrometerConfigBuilder objects. Nested editors return to the parent type A
 * through endFilter, endMicrometer or endAdminHttp.
 */
public interface DalvaliaConfigFluent<A extends DalvaliaConfigFluent<A>> extends Fluent<A> {
    public A addToVirtualClusters(String key, VirtualCluster value);

    public A addToVirtualClusters(Map<String, VirtualCluster> map);

    public A removeFromVirtualClusters(String key);

    public A removeFromVirtualClusters(Map<String, VirtualCluster> map);

    public Map<String, VirtualCluster> getVirtualClusters();

    /**
     * Replaces the whole virtual-cluster map in one call, whereas the addTo and removeFrom methods
     * change single keys.
     */
    public <K, V> A withVirtualClusters(Map<String, VirtualCluster> virtualClusters);

    public Boolean hasVirtualClusters();

    /**
     * Inserts at a position in the filter list, whereas setToFilters overwrites the item already
     * at that index.
     */
    public A addToFilters(Integer index, Filter item);

    public A setToFilters(Integer index, Filter item);

    public A addToFilters(Filter... items);

    public A addAllToFilters(Collection<Filter> items);

    public A removeFromFilters(Filter... items);

    public A removeAllFromFilters(Collection<Filter> items);

    /**
     * Predicates receive FilterBuilder objects, not Filter records, so the match logic is written
     * against builder getters.
     */
    public A removeMatchingFromFilters(Predicate<FilterBuilder> predicate);

    @Deprecated
    public List<Filter> getFilters();

    public List<Filter> buildFilters();

    public Filter buildFilter(Integer index);

    public Filter buildFirstFilter();

    public Filter buildLastFilter();

    public Filter buildMatchingFilter(Predicate<FilterBuilder> predicate);

    public Boolean hasMatchingFilter(Predicate<FilterBuilder> predicate);

    public A withFilters(List<Filter> filters);

    public A withFilters(Filter... filters);

    public Boolean hasFilters();

    /**
     * Returns a nested editor typed as FilterFluent; endFilter or and() hands control back to the
     * parent builder A.
     */
    public FiltersNested<A> addNewFilter();

    public FiltersNested<A> addNewFilterLike(Filter item);

    public FiltersNested<A> setNewFilterLike(Integer index, Filter item);

    public FiltersNested<A> editFilter(Integer index);

    public FiltersNested<A> editFirstFilter();

    public FiltersNested<A> editLastFilter();

    public FiltersNested<A> editMatchingFilter(Predicate<FilterBuilder> predicate);

    @Deprecated
    public AdminHttp getAdminHttp();

    /**
     * The undeprecated counterpart of getAdminHttp, returning the admin section as a built record.
     */
    public AdminHttp buildAdminHttp();

    public A withAdminHttp(AdminHttp adminHttp);

    public Boolean hasAdminHttp();

    public AdminHttpNested<A> withNewAdminHttp();

    public AdminHttpNested<A> withNewAdminHttpLike(AdminHttp adminHttp);

    public AdminHttpNested<A> editAdminHttp();

    public AdminHttpNested<A> editOrNewAdminHttp();

    public AdminHttpNested<A> editOrNewAdminHttpLike(AdminHttp adminHttp);

    /**
     * Micrometer entries mirror the filter operations one for one, with MicrometerConfigBuilder in
     * the predicates.
     */
    public A addToMicrometer(Integer index, MicrometerConfig item);

    public A setToMicrometer(Integer index, MicrometerConfig item);

    public A addToMicrometer(MicrometerConfig... items);

    public A addAllToMicrometer(Collection<MicrometerConfig> items);

    public A removeFromMicrometer(MicrometerConfig... items);

    public A removeAllFromMicrometer(Collection<MicrometerConfig> items);

    public A removeMatchingFromMicrometer(Predicate<MicrometerConfigBuilder> predicate);

    @Deprecated
    public List<MicrometerConfig> getMicrometer();

    public List<MicrometerConfig> buildMicrometer();

    /**
     * Overloads buildMicrometer with an index argument, while the filter side names its
     * single-item form buildFilter.
     */
    public MicrometerConfig buildMicrometer(Integer index);

    public MicrometerConfig buildFirstMicrometer();

    public MicrometerConfig buildLastMicrometer();

    public MicrometerConfig buildMatchingMicrometer(Predicate<MicrometerConfigBuilder> predicate);

    public Boolean hasMatchingMicrometer(Predicate<MicrometerConfigBuilder> predicate);

    public A withMicrometer(List<MicrometerConfig> micrometer);

    public A withMicrometer(MicrometerConfig... micrometer);

    public Boolean hasMicrometer();

    public MicrometerNested<A> addNewMicrometer();

    public MicrometerNested<A> addNewMicrometerLike(MicrometerConfig item);

    public MicrometerNested<A> setNewMicrometerLike(Integer index, MicrometerConfig item);

    public MicrometerNested<A> editMicrometer(Integer index);

    public MicrometerNested<A> editFirstMicrometer();

    public MicrometerNested<A> editLastMicrometer();

    public MicrometerNested<A> editMatchingMicrometer(Predicate<MicrometerConfigBuilder> predicate);

    /**
     * The io_uring flag is a primitive boolean, unlike the boxed Boolean returned by
     * hasUseIoUring.
     */
    public boolean isUseIoUring();

    public A withUseIoUring(boolean useIoUring);

    public Boolean hasUseIoUring();

    public A withUseIoUring();

    /**
     * Nested editors extend both Nested and the child's fluent interface, so child setters chain
     * until and() or the end method returns N.
     */
    public interface AdminHttpNested<N> extends Nested<N>, AdminHttpFluent<AdminHttpNested<N>> {
        public N and();

        public N endAdminHttp();
    }

    public interface FiltersNested<N> extends Nested<N>, FilterFluent<FiltersNested<N>> {
        public N and();

        public N endFilter();
    }

    public interface MicrometerNested<N> extends Nested<N>, MicrometerConfigFluent<MicrometerNested<N>> {
        public N and();

        public N endMicrometer();
    }
}
