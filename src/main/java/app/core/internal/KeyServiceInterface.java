/*
 * Marker interface that extends ServiceInterfaceBase and adds no members.
 */
package app.core.internal;

public interface KeyServiceInterface extends ServiceInterfaceBase {
}
