/*
 * Interface with one start hook and one stop hook for implementers to fill in.
 */
package app.core.internal;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();
}
