/*
 * Callback with a completion signal and a per-result signal.
 */
package app.core.internal;

public interface ResultCallback12 {
    void onComplete();

    void onResult(Object obj);
}
