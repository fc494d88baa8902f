/*
 * Callback with one no-argument dispatch method and no return value.
 */
package app.core.internal;

public interface Listener3 {
    void dispatch();
}
