package app.metadata.ipc;

import android.os.Handler;
import android.os.Looper;

/** A handler on the given looper whose messages go to the callback. */
public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
