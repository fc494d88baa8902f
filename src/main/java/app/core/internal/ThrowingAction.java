/*
 * An action with no arguments that may fail with WrappedException2.
 */
package app.core.internal;

public interface ThrowingAction {
    void call() throws WrappedException2;
}
