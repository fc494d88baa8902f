/*
 * Marker interface with no members; BoundServiceState implements it alongside ServiceConnection.
 */
package app.account.service;

public interface BindingListener {}
