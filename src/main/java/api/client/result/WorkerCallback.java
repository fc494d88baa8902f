/*
 * Method-less interface marked @WorkerThread, cast to ResultDispatcher when results are delivered.
 */
package api.client.result;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerCallback {
}
