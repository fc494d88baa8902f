/*
 * Callback with a single method signalling that some work has completed.
 */
package app.core.internal;

public interface Listener {
    void onComplete();
}
