package app.core.internal;

/**
 * Component with start and stop callbacks.
 */
public interface Lifecycle {
    void onStart();

    void onStop();
}
