/*
 * Declares a single callback, onEvent, that takes no arguments and returns nothing.
 */
package app.core.internal;

public interface Callback7 {
    void onEvent();
}
