/*
 * Base for every queued remote call. The constructor stamps a wall-clock time and an elapsed time
 * when the task is created. run then executes on the worker thread and either calls performCall
 * or, if the client is disabled, goes straight to onCallFailed.
 */
package app.lifecycle.tasks;

import android.os.RemoteException;

public abstract class RemoteTask implements Runnable {
    public final MeasurementClient client;
    public final long endTime;
    public final boolean logFailures;
    public final long startTime;

    public abstract void performCall() throws RemoteException;

    public RemoteTask(MeasurementClient measurementClient, boolean z) {
        this.client = measurementClient;
        this.startTime = this.client.config.wallTimeMillis();
        this.endTime = this.client.config.elapsedRealtimeMillis();
        this.logFailures = z;
    }

    @Override
    public final void run() {
        if (!this.client.disabled) {
            try {
                performCall();
            } catch (Exception e) {
                this.client.logException(e, false, this.logFailures);
                onCallFailed();
            }
        } else {
            onCallFailed();
        }
    }

    /** Called when the client is disabled or the remote call failed. */
    public void onCallFailed() {
    }
}
