/*
 * Handler that runs its messages on the Looper passed in, optionally with a Callback that sees
 * each message first.
 */
package ipc.binder;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainThreadHandler(Looper looper, Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
