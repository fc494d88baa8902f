/*
 * Pairs a Handler with the callbacks it delivers to, plus a mutable closed flag for marking the
 * pair as shut.
 */
package app.core.internal;

import android.os.Handler;

public final class HandlerHolder2 {
    public final Handler handler;
    public final ServiceCallbacks2 callback;

    public boolean closed;

    public HandlerHolder2(Handler handler, ServiceCallbacks2 callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
