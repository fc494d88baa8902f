/*
 * Empty interface that declares no methods; implementing it adds no behavior.
 */
package app.account.service;

public interface ParcelableMarker {
}
