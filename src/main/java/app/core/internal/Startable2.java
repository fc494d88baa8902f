/*
 * Paired lifecycle callbacks, onStart and onStop, both taking no arguments.
 */
package app.core.internal;

public interface Startable2 {
    void onStart();

    void onStop();
}
