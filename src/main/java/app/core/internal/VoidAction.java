/*
 * Callback interface for an action that takes no input and returns no result.
 */
package app.core.internal;

public interface VoidAction {
    void run();
}
