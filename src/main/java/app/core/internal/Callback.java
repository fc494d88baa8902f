/*
 * Deprecated interface with one no-argument method, onComplete.
 */
package app.core.internal;

@Deprecated
public interface Callback {
    void onComplete();
}
