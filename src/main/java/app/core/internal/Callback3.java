/*
 * Declares one callback with no arguments and no result, onComplete, for implementers to run.
 */
package app.core.internal;

public interface Callback3 {
    void onComplete();
}
