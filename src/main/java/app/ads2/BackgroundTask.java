package app.ads2;

import android.app.Activity;

public abstract class BackgroundTask {

    public final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    // Runs onPreExecute on a new thread, then onFinish on the UI thread
    public void start3() {
        new Thread(new ProcessRunnable(this)).start();
    }

    public abstract void onPreExecute();

    public abstract void onFinish();
}
