/*
 * Gathers the parts of a VirtualCluster so they can be set one call at a time and chained: a
 * target cluster, an address-provider definition, optional TLS and two logging flags. Every setter
 * returns the self type A. The target cluster and TLS are held as builders and registered under
 * their names in the inherited _visitables registry, while the provider definition and the flags
 * are stored as given. TargetClusterNested and TlsNested let a caller edit a sub-object inline,
 * and their and() builds it and hands it back through withTargetCluster or withTls on the
 * enclosing instance.
 */
package io.dalvalia.proxy.config;

import io.dalvalia.proxy.config.tls.Tls;
import io.dalvalia.proxy.config.tls.TlsBuilder;
import io.dalvalia.proxy.config.tls.TlsFluent;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class VirtualClusterFluent<A extends VirtualClusterFluent<A>> extends BaseFluent<A> {
    public VirtualClusterFluent() {
    }

    /**
     * Field initializers run before this body, so tls is already Optional.empty() when
     * copyInstance runs, and a null instance leaves every field at its default.
     */
    public VirtualClusterFluent(VirtualCluster instance) {
        this.copyInstance(instance);
    }

    private TargetClusterBuilder targetCluster;
    private ClusterNetworkAddressConfigProviderDefinition clusterNetworkAddressConfigProvider;
    private Optional<TlsBuilder> tls = Optional.empty();
    private boolean logNetwork;
    private boolean logFrames;

    /**
     * Each value goes through the public setters, so wrapping in builders and visitable
     * registration happen just as they would for a caller's own calls.
     */
    protected void copyInstance(VirtualCluster instance) {
        if (instance != null) {
            this.withTargetCluster(instance.targetCluster());
            this.withClusterNetworkAddressConfigProvider(instance.clusterNetworkAddressConfigProvider());
            this.withTls(instance.tls());
            this.withLogNetwork(instance.logNetwork());
            this.withLogFrames(instance.logFrames());
        }
    }

    public TargetCluster buildTargetCluster() {
        return this.targetCluster != null ? this.targetCluster.build() : null;
    }

    public A withTargetCluster(TargetCluster targetCluster) {
        // The previous builder is unregistered first so the 'targetCluster' entry does not keep a
        // builder that no longer backs the field; a non-null value is wrapped in a new
        // TargetClusterBuilder before registration.
        this._visitables.get("targetCluster").remove(this.targetCluster);
        if (targetCluster != null) {
            this.targetCluster = new TargetClusterBuilder(targetCluster);
            this._visitables.get("targetCluster").add(this.targetCluster);
        } else {
            this.targetCluster = null;
            this._visitables.get("targetCluster").remove(this.targetCluster);
        }

        return (A) this;
    }

    public boolean hasTargetCluster() {
        return this.targetCluster != null;
    }

    public VirtualClusterFluent<A>.TargetClusterNested<A> withNewTargetCluster() {
        return new TargetClusterNested(null);
    }

    public VirtualClusterFluent<A>.TargetClusterNested<A> withNewTargetClusterLike(TargetCluster item) {
        return new TargetClusterNested(item);
    }

    /**
     * Seeds a nested editor with a snapshot built from the current target cluster, or null when
     * none is set; nothing changes on this instance until and() or endTargetCluster() is called.
     */
    public VirtualClusterFluent<A>.TargetClusterNested<A> editTargetCluster() {
        return this.withNewTargetClusterLike((TargetCluster)Optional.ofNullable(this.buildTargetCluster()).orElse(null));
    }

    /**
     * With no target cluster set, the editor starts from whatever a no-argument
     * TargetClusterBuilder builds.
     */
    public VirtualClusterFluent<A>.TargetClusterNested<A> editOrNewTargetCluster() {
        return this.withNewTargetClusterLike((TargetCluster)Optional.ofNullable(this.buildTargetCluster()).orElse((new TargetClusterBuilder()).build()));
    }

    public VirtualClusterFluent<A>.TargetClusterNested<A> editOrNewTargetClusterLike(TargetCluster item) {
        return this.withNewTargetClusterLike((TargetCluster)Optional.ofNullable(this.buildTargetCluster()).orElse(item));
    }

    public ClusterNetworkAddressConfigProviderDefinition getClusterNetworkAddressConfigProvider() {
        return this.clusterNetworkAddressConfigProvider;
    }

    /**
     * Stored as given, with no builder and no _visitables entry, unlike the target cluster and
     * TLS.
     */
    public A withClusterNetworkAddressConfigProvider(ClusterNetworkAddressConfigProviderDefinition clusterNetworkAddressConfigProvider) {
        this.clusterNetworkAddressConfigProvider = clusterNetworkAddressConfigProvider;
        return (A) this;
    }

    public boolean hasClusterNetworkAddressConfigProvider() {
        return this.clusterNetworkAddressConfigProvider != null;
    }

    public A withNewClusterNetworkAddressConfigProvider(String type, Object config) {
        return this.withClusterNetworkAddressConfigProvider(new ClusterNetworkAddressConfigProviderDefinition(type, config));
    }

    /**
     * A null or empty Optional clears TLS; a present value is wrapped in a new TlsBuilder, which
     * is added to the 'tls' entry and stored.
     */
    public A withTls(Optional<Tls> tls) {
        if (tls != null && tls.isPresent()) {
            TlsBuilder b = new TlsBuilder((Tls)tls.get());
            this._visitables.get("tls").add(b);
            this.tls = Optional.of(b);
        } else {
            this.tls = Optional.empty();
        }

        return (A) this;
    }

    public A withTls(Tls tls) {
        if (tls == null) {
            this.tls = Optional.empty();
        } else {
            TlsBuilder b = new TlsBuilder(tls);
            this._visitables.get("tls").add(b);
            this.tls = Optional.of(b);
        }

        return (A) this;
    }

    /**
     * The field initializer and both withTls overloads only ever assign a non-null Optional, so
     * this yields Optional.of a freshly built Tls when set and Optional.empty() otherwise.
     */
    public Optional<Tls> buildTls() {
        return this.tls != null && this.tls.isPresent() ? Optional.of(((TlsBuilder)this.tls.get()).build()) : Optional.empty();
    }

    public boolean hasTls() {
        return this.tls != null && this.tls.isPresent();
    }

    public VirtualClusterFluent<A>.TlsNested<A> withNewTls() {
        return new TlsNested(null);
    }

    public VirtualClusterFluent<A>.TlsNested<A> withNewTlsLike(Tls item) {
        return new TlsNested(item);
    }

    /**
     * buildTls never returns null here, so ofNullable followed by flatMap(identity) simply unwraps
     * it to the Tls, or to null, before seeding the editor.
     */
    public VirtualClusterFluent<A>.TlsNested<A> editTls() {
        return this.withNewTlsLike((Tls)Optional.ofNullable(this.buildTls()).flatMap(Function.identity()).orElse(null));
    }

    public <T> VirtualClusterFluent<A>.TlsNested<?> editOrNewTls() {
        return this.withNewTlsLike((Tls) Optional.ofNullable(this.buildTls()).flatMap(Function.identity()).orElse((new TlsBuilder()).build()));
    }

    public VirtualClusterFluent<A>.TlsNested<A> editOrNewTlsLike(Tls item) {
        return this.withNewTlsLike((Tls)Optional.ofNullable(this.buildTls()).flatMap(Function.identity()).orElse(item));
    }

    public boolean isLogNetwork() {
        return this.logNetwork;
    }

    public A withLogNetwork(boolean logNetwork) {
        this.logNetwork = logNetwork;
        return (A) this;
    }

    /**
     * A primitive flag always holds a value, so this reports true whether or not withLogNetwork
     * was called.
     */
    public boolean hasLogNetwork() {
        return true;
    }

    public boolean isLogFrames() {
        return this.logFrames;
    }

    public A withLogFrames(boolean logFrames) {
        this.logFrames = logFrames;
        return (A) this;
    }

    public boolean hasLogFrames() {
        return true;
    }

    /**
     * Fields are compared only after super.equals passes; targetCluster and tls are compared as
     * builders, so the result rests on how those builders define equality.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                VirtualClusterFluent that = (VirtualClusterFluent)o;
                if (!Objects.equals(this.targetCluster, that.targetCluster)) {
                    return false;
                } else if (!Objects.equals(this.clusterNetworkAddressConfigProvider, that.clusterNetworkAddressConfigProvider)) {
                    return false;
                } else if (!Objects.equals(this.tls, that.tls)) {
                    return false;
                } else if (this.logNetwork != that.logNetwork) {
                    return false;
                } else {
                    return this.logFrames == that.logFrames;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes the same fields that equals compares, plus the superclass hash, keeping the two
     * methods in step.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.targetCluster, this.clusterNetworkAddressConfigProvider, this.tls, this.logNetwork, this.logFrames, super.hashCode()});
    }

    /**
     * Null targetCluster and provider are skipped, but tls is an Optional and always prints; for
     * example, with only withLogNetwork() called the result is
     * {tls:Optional.empty,logNetwork:true,logFrames:false}.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.targetCluster != null) {
            sb.append("targetCluster:");
            sb.append(this.targetCluster + ",");
        }

        if (this.clusterNetworkAddressConfigProvider != null) {
            sb.append("clusterNetworkAddressConfigProvider:");
            sb.append(this.clusterNetworkAddressConfigProvider + ",");
        }

        if (this.tls != null) {
            sb.append("tls:");
            sb.append(this.tls + ",");
        }

        sb.append("logNetwork:");
        sb.append(this.logNetwork + ",");
        sb.append("logFrames:");
        sb.append(this.logFrames);
        sb.append("}");
        return sb.toString();
    }

    public A withLogNetwork() {
        return this.withLogNetwork(true);
    }

    public A withLogFrames() {
        return this.withLogFrames(true);
    }

    /**
     * Its builder is created with this nested object as its fluent, so the values set on the
     * nested object are what and() builds.
     */
    public class TargetClusterNested<N> extends TargetClusterFluent<VirtualClusterFluent<A>.TargetClusterNested<N>> implements Nested<N> {
        TargetClusterBuilder builder;

        TargetClusterNested(TargetCluster item) {
            this.builder = new TargetClusterBuilder(this, item);
        }

        /**
         * Installs the built target cluster through withTargetCluster on the enclosing instance
         * and returns that instance cast to N, so the outer chain continues.
         */
        public N and() {
            return (N) VirtualClusterFluent.this.withTargetCluster(this.builder.build());
        }

        public N endTargetCluster() {
            return this.and();
        }
    }


    /**
     * Same pattern for TLS: and() builds the Tls and installs it through the single-Tls overload
     * of withTls.
     */
    public class TlsNested<N> extends TlsFluent<VirtualClusterFluent<A>.TlsNested<N>> implements Nested<N> {
        TlsBuilder builder;

        TlsNested(Tls item) {
            this.builder = new TlsBuilder(this, item);
        }

        public N and() {
            return (N) VirtualClusterFluent.this.withTls(this.builder.build());
        }

        public N endTls() {
            return this.and();
        }
    }
}
