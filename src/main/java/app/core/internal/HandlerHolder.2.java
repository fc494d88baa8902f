package app.core.internal;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final ServiceCallbacks2 callback;

    public boolean closed;

    public HandlerHolder(Handler handler, ServiceCallbacks2 callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
