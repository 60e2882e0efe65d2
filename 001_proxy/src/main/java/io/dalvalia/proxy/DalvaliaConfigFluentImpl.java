/*
 * Holds the mutable state of a fluent builder for the proxy configuration: a map of virtual
 * clusters, lists of filters and micrometer entries kept as per-item builders, a single admin HTTP
 * builder and an io_uring flag. List mutators update both the private field and the inherited
 * _visitables entry under the same key, so the two lists hold the same builders in the same order.
 * The nested editor classes let a caller shape one item through its own fluent methods. Their
 * and() builds that item and writes it back through setToFilters, withAdminHttp or
 * setToMicrometer, then returns the parent.
 */
package io.dalvalia.proxy;

import io.sundr.builder.BaseFluent;
import io.sundr.builder.Nested;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * The self type A lets every mutator return the concrete subtype; each one ends by casting this to
 * A.
 */
public class DalvaliaConfigFluentImpl<A extends DalvaliaConfigFluent<A>> extends BaseFluent<A> implements DalvaliaConfigFluent<A> {
  public DalvaliaConfigFluentImpl() {
  }

  /**
   * Copies each property through the with methods, so the lists become fresh builders and the map
   * becomes a new LinkedHashMap; a null property in the instance leaves that field null.
   */
  public DalvaliaConfigFluentImpl(DalvaliaConfig instance) {
    this.withVirtualClusters(instance.getVirtualClusters());

    this.withFilters(instance.getFilters());

    this.withAdminHttp(instance.getAdminHttp());

    this.withMicrometer(instance.getMicrometer());

    this.withUseIoUring(instance.isUseIoUring());
  }

  /**
   * Null means never set, which is distinct from empty; hasVirtualClusters tests only for
   * non-null.
   */
  private Map<String, VirtualCluster> virtualClusters;
  /**
   * Items are held as builders, so getFilters and buildFilters create new Filter objects on each
   * call instead of returning stored ones.
   */
  private ArrayList<FilterBuilder> filters;
  private AdminHttpBuilder adminHttp;
  private ArrayList<MicrometerConfigBuilder> micrometer;
  private boolean useIoUring;

  public A addToVirtualClusters(String key, VirtualCluster value) {
    // The map is created lazily, and only when both key and value are non-null; a call with either
    // one null changes nothing. Re-putting an existing key replaces its value but keeps its
    // original LinkedHashMap position.
    if (this.virtualClusters == null && key != null && value != null) { this.virtualClusters = new LinkedHashMap<>(); }
    if (key != null && value != null) {this.virtualClusters.put(key, value);} return (A)this;
  }

  public A addToVirtualClusters(Map<String,VirtualCluster> map) {
    if (this.virtualClusters == null && map != null) { this.virtualClusters = new LinkedHashMap<>(); }
    if (map != null) { this.virtualClusters.putAll(map);} return (A)this;
  }

  public A removeFromVirtualClusters(String key) {
    // A null map or a null key makes this a no-op.
    if (this.virtualClusters == null) {return (A) this;}
    if (key != null && this.virtualClusters != null) {this.virtualClusters.remove(key);} return (A)this;
  }

  public A removeFromVirtualClusters(Map<String,VirtualCluster> map) {
    if (this.virtualClusters == null) {return (A) this;}
    // Only the keys of the argument are used; its values are ignored.
    if (map != null) { for(Object key : map.keySet()) {if (this.virtualClusters != null){this.virtualClusters.remove(key);}}} return (A)this;
  }

  public Map<String, VirtualCluster> getVirtualClusters() {
    return this.virtualClusters;
  }

  public <K, V> A withVirtualClusters(Map<String,VirtualCluster> virtualClusters) {
    if (virtualClusters == null) {
      this.virtualClusters = null;
    } else {
      // Copying into a new map means later changes to the caller's map do not reach this builder,
      // and the argument's iteration order is kept.
      this.virtualClusters = new LinkedHashMap<>(virtualClusters);
    } return (A)this;
  }

  public Boolean hasVirtualClusters() {
    return this.virtualClusters != null;
  }

  public A addToFilters(Integer index,Filter item) {
    if (this.filters == null) {this.filters = new ArrayList<FilterBuilder>();}
    FilterBuilder builder = new FilterBuilder(item);
    // A negative index means append. With two filters, index -1 inserts at position 2 and index 0
    // inserts at the front. The same position is applied to _visitables and then to the field, so
    // their orders match while their sizes match. An index greater than the size throws from add.
    _visitables.get("filters").add(index >= 0 ? index : _visitables.get("filters").size(), builder);
    this.filters.add(index >= 0 ? index : filters.size(),builder);
    return (A)this;
  }

  public A setToFilters(Integer index,Filter item) {
    if (this.filters == null) {this.filters = new ArrayList<FilterBuilder>();}
    FilterBuilder builder = new FilterBuilder(item);
    // Replace-or-append: an index that is negative or at least the size appends, so
    // setToFilters(5, f) on a two-item list adds at position 2 instead of failing. Each list is
    // checked against its own size.
    if (index < 0 || index >= _visitables.get("filters").size()) {
      _visitables.get("filters").add(builder);
    } else {
      _visitables.get("filters").set(index, builder);
    }
    if (index < 0 || index >= filters.size()) {
      filters.add(builder);
    } else {
      filters.set(index, builder);
    }
    return (A)this;
  }

  public A addToFilters(Filter... items) {
    if (this.filters == null) {this.filters = new ArrayList<FilterBuilder>();}
    // Each item gets a new builder that is appended to both lists; a null array throws at the
    // loop.
    for (Filter item : items) {FilterBuilder builder = new FilterBuilder(item); _visitables.get("filters").add(builder); this.filters.add(builder);} return (A)this;
  }

  public A addAllToFilters(Collection<Filter> items) {
    if (this.filters == null) {this.filters = new ArrayList<FilterBuilder>();}
    for (Filter item : items) {FilterBuilder builder = new FilterBuilder(item); _visitables.get("filters").add(builder); this.filters.add(builder);} return (A)this;
  }

  public A removeFromFilters(Filter... items) {
    // Each item is wrapped in a new builder and removed by equals, so an entry is matched only
    // through FilterBuilder.equals. A null filters field is skipped for the field list only.
    for (Filter item : items) {FilterBuilder builder = new FilterBuilder(item); _visitables.get("filters").remove(builder); if (this.filters != null) {this.filters.remove(builder);}} return (A)this;
  }

  public A removeAllFromFilters(Collection<Filter> items) {
    for (Filter item : items) {FilterBuilder builder = new FilterBuilder(item); _visitables.get("filters").remove(builder); if (this.filters != null) {this.filters.remove(builder);}} return (A)this;
  }

  public A removeMatchingFromFilters(Predicate<FilterBuilder> predicate) {
    if (filters == null) return (A) this;
    // Removing through the iterator lets entries be deleted during the walk without a
    // ConcurrentModificationException; the same builder object is removed from _visitables.
    final Iterator<FilterBuilder> each = filters.iterator();
    final List visitables = _visitables.get("filters");
    while (each.hasNext()) {
      FilterBuilder builder = each.next();
      if (predicate.test(builder)) {
        visitables.remove(builder);
        each.remove();
      }
    } return (A) this;
  }

  @Deprecated
  public List<Filter> getFilters() {
    // Builds a new list on every call through the inherited build, and returns null rather than an
    // empty list when filters was never set.
    return filters != null ? build(filters) : null;
  }

  public List<Filter> buildFilters() {
    return filters != null ? build(filters) : null;
  }

  public Filter buildFilter(Integer index) {
    // The index is not checked here: out of range throws from ArrayList.get, and a null filters
    // field throws NullPointerException.
    return this.filters.get(index).build();
  }

  public Filter buildFirstFilter() {
    return this.filters.get(0).build();
  }

  public Filter buildLastFilter() {
    return this.filters.get(filters.size() - 1).build();
  }

  public Filter buildMatchingFilter(Predicate<FilterBuilder> predicate) {
    // Returns the first match in list order, or null when none matches; the filters field must be
    // non-null.
    for (FilterBuilder item : filters) {
      if (predicate.test(item)) {
        return item.build();
      }
    } return null;
  }

  public Boolean hasMatchingFilter(Predicate<FilterBuilder> predicate) {
    for (FilterBuilder item : filters) {
      if (predicate.test(item)) {
        return true;
      }
    } return false;
  }

  public A withFilters(List<Filter> filters) {
    // The old builders are unregistered from _visitables first. Each item then goes through
    // addToFilters so both lists get fresh builders. An empty argument leaves an empty non-null
    // list, so hasFilters is false while getFilters returns an empty list.
    if (this.filters != null) {_visitables.get("filters").removeAll(this.filters);}
    if (filters != null) {
      this.filters = new ArrayList<>();
      for (Filter item : filters) {this.addToFilters(item);}
    } else {
      this.filters = null;
    } return (A)this;
  }

  public A withFilters(Filter... filters) {
    // The existing field list is cleared in place and the items are appended; with a null array a
    // previously null field stays null.
    if (this.filters != null) {this.filters.clear();}
    if (filters != null) {
      for (Filter item : filters) {this.addToFilters(item);}
    } return (A)this;
  }

  public Boolean hasFilters() {
    // True only for a non-null, non-empty list, unlike hasVirtualClusters, which accepts an empty
    // map.
    return this.filters != null && !this.filters.isEmpty();
  }

  public DalvaliaConfigFluent.FiltersNested<A> addNewFilter() {
    // An editor with index -1, so its and() appends the built filter through setToFilters.
    return new FiltersNestedImpl();
  }

  public DalvaliaConfigFluent.FiltersNested<A> addNewFilterLike(Filter item) {
    return new FiltersNestedImpl(-1, item);
  }

  public DalvaliaConfigFluent.FiltersNested<A> setNewFilterLike(Integer index,Filter item) {
    // The editor keeps the index; its and() replaces the item at that position, or appends when
    // the index is out of range.
    return new FiltersNestedImpl(index, item);
  }

  public DalvaliaConfigFluent.FiltersNested<A> editFilter(Integer index) {
    // The guard rejects an index at or beyond the size; a negative index passes it and then throws
    // from ArrayList.get inside buildFilter.
    if (filters.size() <= index) throw new RuntimeException("Can't edit filters. Index exceeds size.");
    // The editor starts from a built copy of the current item, so edits take effect only when
    // and() writes the rebuilt filter back at the same index.
    return setNewFilterLike(index, buildFilter(index));
  }

  public DalvaliaConfigFluent.FiltersNested<A> editFirstFilter() {
    if (filters.size() == 0) throw new RuntimeException("Can't edit first filters. The list is empty.");
    return setNewFilterLike(0, buildFilter(0));
  }

  public DalvaliaConfigFluent.FiltersNested<A> editLastFilter() {
    int index = filters.size() - 1;
    if (index < 0) throw new RuntimeException("Can't edit last filters. The list is empty.");
    return setNewFilterLike(index, buildFilter(index));
  }

  public DalvaliaConfigFluent.FiltersNested<A> editMatchingFilter(Predicate<FilterBuilder> predicate) {
    int index = -1;
    // The first match in list order wins; its position is kept so the write-back replaces that
    // entry.
    for (int i=0;i<filters.size();i++) {
      if (predicate.test(filters.get(i))) {
        index = i;
        break;
      }
    }
    if (index < 0) throw new RuntimeException("Can't edit matching filters. No match found.");
    return setNewFilterLike(index, buildFilter(index));
  }

  @Deprecated
  public AdminHttp getAdminHttp() {
    return this.adminHttp != null ? this.adminHttp.build() : null;
  }

  public AdminHttp buildAdminHttp() {
    return this.adminHttp != null ? this.adminHttp.build() : null;
  }

  public A withAdminHttp(AdminHttp adminHttp) {
    // The old builder is unregistered before a new one wraps the given value and is registered;
    // passing null clears the field.
    _visitables.get("adminHttp").remove(this.adminHttp);
    if (adminHttp != null) { this.adminHttp = new AdminHttpBuilder(adminHttp); _visitables.get("adminHttp").add(this.adminHttp);} else { this.adminHttp = null; _visitables.get("adminHttp").remove(this.adminHttp);} return (A)this;
  }

  public Boolean hasAdminHttp() {
    return this.adminHttp != null;
  }

  public DalvaliaConfigFluent.AdminHttpNested<A> withNewAdminHttp() {
    return new AdminHttpNestedImpl();
  }

  public DalvaliaConfigFluent.AdminHttpNested<A> withNewAdminHttpLike(AdminHttp item) {
    return new AdminHttpNestedImpl(item);
  }

  public DalvaliaConfigFluent.AdminHttpNested<A> editAdminHttp() {
    return withNewAdminHttpLike(getAdminHttp());
  }

  public DalvaliaConfigFluent.AdminHttpNested<A> editOrNewAdminHttp() {
    // Falls back to a default-built AdminHttp when none is set, so the editor always starts from a
    // value.
    return withNewAdminHttpLike(getAdminHttp() != null ? getAdminHttp() : new AdminHttpBuilder().build());
  }

  public DalvaliaConfigFluent.AdminHttpNested<A> editOrNewAdminHttpLike(AdminHttp item) {
    // Uses the supplied item only when no admin HTTP value is set; otherwise it edits the current
    // one.
    return withNewAdminHttpLike(getAdminHttp() != null ? getAdminHttp(): item);
  }

  public A addToMicrometer(Integer index,MicrometerConfig item) {
    if (this.micrometer == null) {this.micrometer = new ArrayList<MicrometerConfigBuilder>();}
    MicrometerConfigBuilder builder = new MicrometerConfigBuilder(item);
    // Same position rule as for filters, under the "micrometer" key: a negative index appends, and
    // a larger one throws.
    _visitables.get("micrometer").add(index >= 0 ? index : _visitables.get("micrometer").size(), builder);
    this.micrometer.add(index >= 0 ? index : micrometer.size(),builder);
    return (A)this;
  }

  public A setToMicrometer(Integer index,MicrometerConfig item) {
    if (this.micrometer == null) {this.micrometer = new ArrayList<MicrometerConfigBuilder>();}
    MicrometerConfigBuilder builder = new MicrometerConfigBuilder(item);
    // Out-of-range indexes, including negative ones, append instead of replacing.
    if (index < 0 || index >= _visitables.get("micrometer").size()) {
      _visitables.get("micrometer").add(builder);
    } else {
      _visitables.get("micrometer").set(index, builder);
    }
    if (index < 0 || index >= micrometer.size()) {
      micrometer.add(builder);
    } else {
      micrometer.set(index, builder);
    }
    return (A)this;
  }

  public A addToMicrometer(MicrometerConfig... items) {
    if (this.micrometer == null) {this.micrometer = new ArrayList<MicrometerConfigBuilder>();}
    for (MicrometerConfig item : items) {MicrometerConfigBuilder builder = new MicrometerConfigBuilder(item); _visitables.get("micrometer").add(builder); this.micrometer.add(builder);} return (A)this;
  }

  public A addAllToMicrometer(Collection<MicrometerConfig> items) {
    if (this.micrometer == null) {this.micrometer = new ArrayList<MicrometerConfigBuilder>();}
    for (MicrometerConfig item : items) {MicrometerConfigBuilder builder = new MicrometerConfigBuilder(item); _visitables.get("micrometer").add(builder); this.micrometer.add(builder);} return (A)this;
  }

  public A removeFromMicrometer(MicrometerConfig... items) {
    // Removal matches by MicrometerConfigBuilder.equals against a builder newly wrapped around
    // each item.
    for (MicrometerConfig item : items) {MicrometerConfigBuilder builder = new MicrometerConfigBuilder(item); _visitables.get("micrometer").remove(builder); if (this.micrometer != null) {this.micrometer.remove(builder);}} return (A)this;
  }

  public A removeAllFromMicrometer(Collection<MicrometerConfig> items) {
    for (MicrometerConfig item : items) {MicrometerConfigBuilder builder = new MicrometerConfigBuilder(item); _visitables.get("micrometer").remove(builder); if (this.micrometer != null) {this.micrometer.remove(builder);}} return (A)this;
  }

  public A removeMatchingFromMicrometer(Predicate<MicrometerConfigBuilder> predicate) {
    if (micrometer == null) return (A) this;
    // Iterator removal allows deleting during the walk; the matching builder is also removed from
    // _visitables.
    final Iterator<MicrometerConfigBuilder> each = micrometer.iterator();
    final List visitables = _visitables.get("micrometer");
    while (each.hasNext()) {
      MicrometerConfigBuilder builder = each.next();
      if (predicate.test(builder)) {
        visitables.remove(builder);
        each.remove();
      }
    } return (A) this;
  }

  @Deprecated
  public List<MicrometerConfig> getMicrometer() {
    // Returns null when never set, otherwise a freshly built list.
    return micrometer != null ? build(micrometer) : null;
  }

  public List<MicrometerConfig> buildMicrometer() {
    return micrometer != null ? build(micrometer) : null;
  }

  public MicrometerConfig buildMicrometer(Integer index) {
    // Overload taking an index; out of range throws from ArrayList.get.
    return this.micrometer.get(index).build();
  }

  public MicrometerConfig buildFirstMicrometer() {
    return this.micrometer.get(0).build();
  }

  public MicrometerConfig buildLastMicrometer() {
    return this.micrometer.get(micrometer.size() - 1).build();
  }

  public MicrometerConfig buildMatchingMicrometer(Predicate<MicrometerConfigBuilder> predicate) {
    for (MicrometerConfigBuilder item : micrometer) {
      if (predicate.test(item)) {
        return item.build();
      }
    } return null;
  }

  public Boolean hasMatchingMicrometer(Predicate<MicrometerConfigBuilder> predicate) {
    for (MicrometerConfigBuilder item : micrometer) {
      if (predicate.test(item)) {
        return true;
      }
    } return false;
  }

  public A withMicrometer(List<MicrometerConfig> micrometer) {
    // Old builders leave _visitables first; the items are re-added through addToMicrometer, so
    // both lists get new builders.
    if (this.micrometer != null) {_visitables.get("micrometer").removeAll(this.micrometer);}
    if (micrometer != null) {
      this.micrometer = new ArrayList<>();
      for (MicrometerConfig item : micrometer) {this.addToMicrometer(item);}
    } else {
      this.micrometer = null;
    } return (A)this;
  }

  public A withMicrometer(MicrometerConfig... micrometer) {
    // Clears the field list in place and appends the items.
    if (this.micrometer != null) {this.micrometer.clear();}
    if (micrometer != null) {
      for (MicrometerConfig item : micrometer) {this.addToMicrometer(item);}
    } return (A)this;
  }

  public Boolean hasMicrometer() {
    return this.micrometer != null && !this.micrometer.isEmpty();
  }

  public DalvaliaConfigFluent.MicrometerNested<A> addNewMicrometer() {
    return new MicrometerNestedImpl();
  }

  public DalvaliaConfigFluent.MicrometerNested<A> addNewMicrometerLike(MicrometerConfig item) {
    return new MicrometerNestedImpl(-1, item);
  }

  public DalvaliaConfigFluent.MicrometerNested<A> setNewMicrometerLike(Integer index,MicrometerConfig item) {
    return new MicrometerNestedImpl(index, item);
  }

  public DalvaliaConfigFluent.MicrometerNested<A> editMicrometer(Integer index) {
    // A negative index passes this guard and throws from ArrayList.get in buildMicrometer.
    if (micrometer.size() <= index) throw new RuntimeException("Can't edit micrometer. Index exceeds size.");
    return setNewMicrometerLike(index, buildMicrometer(index));
  }

  public DalvaliaConfigFluent.MicrometerNested<A> editFirstMicrometer() {
    if (micrometer.size() == 0) throw new RuntimeException("Can't edit first micrometer. The list is empty.");
    return setNewMicrometerLike(0, buildMicrometer(0));
  }

  public DalvaliaConfigFluent.MicrometerNested<A> editLastMicrometer() {
    int index = micrometer.size() - 1;
    if (index < 0) throw new RuntimeException("Can't edit last micrometer. The list is empty.");
    return setNewMicrometerLike(index, buildMicrometer(index));
  }

  public DalvaliaConfigFluent.MicrometerNested<A> editMatchingMicrometer(Predicate<MicrometerConfigBuilder> predicate) {
    int index = -1;
    // The first matching position is edited; if nothing matches, an exception is thrown before any
    // editor is made.
    for (int i=0;i<micrometer.size();i++) {
      if (predicate.test(micrometer.get(i))) {
        index = i;
        break;
      }
    }
    if (index < 0) throw new RuntimeException("Can't edit matching micrometer. No match found.");
    return setNewMicrometerLike(index, buildMicrometer(index));
  }

  public boolean isUseIoUring() {
    // A primitive that defaults to false, so it can never be unset.
    return this.useIoUring;
  }

  public A withUseIoUring(boolean useIoUring) {
    this.useIoUring = useIoUring;
    return (A) this;
  }

  public Boolean hasUseIoUring() {
    // Always true, because a primitive boolean has no unset state.
    return true;
  }

  public A withUseIoUring() {
    // The no-argument form turns io_uring on.
    return withUseIoUring(true);
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass comparison makes a subclass instance unequal even when its fields match.
    if (o == null || getClass() != o.getClass()) return false;
    DalvaliaConfigFluentImpl that = (DalvaliaConfigFluentImpl) o;
    if (virtualClusters != null ? !virtualClusters.equals(that.virtualClusters) : that.virtualClusters != null) return false;
    // The lists compare element by element in order, through the builders' equals.
    if (filters != null ? !filters.equals(that.filters) : that.filters != null) return false;
    if (adminHttp != null ? !adminHttp.equals(that.adminHttp) : that.adminHttp != null) return false;
    if (micrometer != null ? !micrometer.equals(that.micrometer) : that.micrometer != null) return false;
    if (useIoUring != that.useIoUring) return false;
    return true;
  }

  public int hashCode() {
    // Mixes the inherited hash in with the five fields.
    return Objects.hash(virtualClusters, filters, adminHttp, micrometer, useIoUring, super.hashCode());
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    // Null or empty collections and a null adminHttp are left out, while useIoUring is always
    // printed; with only the flag set the result is {useIoUring:true}.
    if (virtualClusters != null && !virtualClusters.isEmpty()) { sb.append("virtualClusters:"); sb.append(virtualClusters + ","); }
    if (filters != null && !filters.isEmpty()) { sb.append("filters:"); sb.append(filters + ","); }
    if (adminHttp != null) { sb.append("adminHttp:"); sb.append(adminHttp + ","); }
    if (micrometer != null && !micrometer.isEmpty()) { sb.append("micrometer:"); sb.append(micrometer + ","); }
    sb.append("useIoUring:"); sb.append(useIoUring);
    sb.append("}");
    return sb.toString();
  }

  /**
   * The editor is itself a Filter fluent: its builder is created with this as the fluent, so
   * fluent calls fill this object, and index -1 means append.
   */
  class FiltersNestedImpl<N> extends FilterFluentImpl<DalvaliaConfigFluent.FiltersNested<N>> implements DalvaliaConfigFluent.FiltersNested<N>, Nested<N> {
    FiltersNestedImpl(Integer index,Filter item) {
      this.index = index;
      this.builder = new FilterBuilder(this, item);
    }
    FiltersNestedImpl() {
      this.index = -1;
      this.builder = new FilterBuilder(this);
    }

    FilterBuilder builder;
    Integer index;

    public N and() {
      // Builds the filter from the edited state and commits it to the parent at the stored index,
      // returning the parent cast to N.
      return (N) DalvaliaConfigFluentImpl.this.setToFilters(index,builder.build());
    }

    public N endFilter() {
      return and();
    }


  }
  /**
   * No index is kept because there is one value; and() replaces it through withAdminHttp.
   */
  class AdminHttpNestedImpl<N> extends AdminHttpFluentImpl<DalvaliaConfigFluent.AdminHttpNested<N>> implements DalvaliaConfigFluent.AdminHttpNested<N>, Nested<N>{
    AdminHttpNestedImpl(AdminHttp item) {
      this.builder = new AdminHttpBuilder(this, item);
    }
    AdminHttpNestedImpl() {
      this.builder = new AdminHttpBuilder(this);
    }

    AdminHttpBuilder builder;

    public N and() {
      // Builds the edited value and replaces the parent's admin HTTP builder with a new one
      // wrapping it.
      return (N) DalvaliaConfigFluentImpl.this.withAdminHttp(builder.build());
    }

    public N endAdminHttp() {
      return and();
    }


  }
  /**
   * Works like the filter editor: index -1 appends, and otherwise the entry at that index is
   * replaced on and().
   */
  class MicrometerNestedImpl<N> extends MicrometerConfigFluentImpl<DalvaliaConfigFluent.MicrometerNested<N>> implements DalvaliaConfigFluent.MicrometerNested<N>, Nested<N> {
    MicrometerNestedImpl(Integer index,MicrometerConfig item) {
      this.index = index;
      this.builder = new MicrometerConfigBuilder(this, item);
    }
    MicrometerNestedImpl() {
      this.index = -1;
      this.builder = new MicrometerConfigBuilder(this);
    }

    MicrometerConfigBuilder builder;
    Integer index;

    public N and() {
      // Commits through setToMicrometer, so an out-of-range index appends.
      return (N) DalvaliaConfigFluentImpl.this.setToMicrometer(index,builder.build());
    }

    public N endMicrometer() {
      return and();
    }


  }

}
