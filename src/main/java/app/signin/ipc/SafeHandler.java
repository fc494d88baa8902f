/*
 * Handler bound to a Looper the caller chooses, optionally with a Callback; it only forwards both
 * constructors.
 */
package app.signin.ipc;

import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {
    
    public SafeHandler(Looper looper) {
        super(looper);
    }

    public SafeHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
