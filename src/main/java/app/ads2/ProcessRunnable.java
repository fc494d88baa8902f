/*
 * Runs the task's onPreExecute on the current thread, then posts onFinish to the activity's UI
 * thread; if onPreExecute throws, onFinish never runs.
 */
package app.ads2;

public final class ProcessRunnable implements Runnable {

    public final BackgroundTask task;

    public ProcessRunnable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        BackgroundTask task = this.task;
        task.onPreExecute();
        task.activity.runOnUiThread(() -> {
            task.onFinish();
        });
    }
}
