/*
 * An action with no arguments whose execute call returns nothing.
 */
package app.core.internal;

public interface Callback2 {
    void execute();
}
