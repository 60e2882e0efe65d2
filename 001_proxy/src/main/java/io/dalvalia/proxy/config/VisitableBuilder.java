/*
 * Joins Builder and Visitable under one self-typed builder contract.
 */
package io.dalvalia.proxy.config;

public interface VisitableBuilder<T, V extends VisitableBuilder<T, V>> extends Builder<T>, Visitable<V> {
}
