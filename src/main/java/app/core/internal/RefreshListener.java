/*
 * Callback interface with a single no-argument method for reporting progress.
 */
package app.core.internal;

public interface RefreshListener {
    void reportProgress();
}
