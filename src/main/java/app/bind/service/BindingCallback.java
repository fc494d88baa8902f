/*
 * Empty marker interface that ConnectionState implements alongside ServiceConnection.
 */
package app.bind.service;

public interface BindingCallback {
}
