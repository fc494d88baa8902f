/*
 * AsyncTask base whose completion clears the listener's task reference and calls sendNext, letting
 * the listener start its next task; with no listener set, completion does nothing.
 */
package app.core.internal;

import android.os.AsyncTask;

public abstract class ResultTask extends AsyncTask {
    public final JsonPayload client;
    public DefaultTaskListener listener;
    public void onPostExecute(String str) {
        DefaultTaskListener defaultTaskListener = this.listener;
        if (defaultTaskListener != null) {
            defaultTaskListener.task = null;
            defaultTaskListener.sendNext();
        }
    }

    /**
     * Runs the same completion path directly, without going through AsyncTask's own callback.
     */
    public final void deliverResult(String result) {
        onPostExecute(result);
    }

    public ResultTask(JsonPayload payload) {
        this.client = payload;
    }

    /**
     * Bridges the raw AsyncTask callback to the String overload; the cast expects the task's
     * result to be a String.
     */
    @Override
    public void onPostExecute(Object obj) {
        onPostExecute((String) obj);
    }
}
