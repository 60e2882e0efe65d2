/*
 * Immutable record whose only component is the admin HTTP Endpoints value.
 */
package io.dalvalia.proxy;

public record AdminHttp(Endpoints endpoints) {

}
