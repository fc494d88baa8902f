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

    public ResultTask(JsonPayload payload) {
        this.client = payload;
    }

    @Override
    public void onPostExecute(Object obj) {
        onPostExecute((String) obj);
    }
}
