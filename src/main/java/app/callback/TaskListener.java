/*
 * Two-method callback contract for a task: one call when it starts and one to cancel it.
 */
package app.callback;

public interface TaskListener {

    void onStart();

    void cancel();
}
