/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.core.internal;

public interface CompletionListener {
    void onComplete();
}
