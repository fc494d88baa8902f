package app.core.internal;

/**
 * Interface that provides a shared default instance.
 */
public interface Sentinel {
    /** Shared default instance. */
    Sentinel NONE = new NoOpCallback();
}
