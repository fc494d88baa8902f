/*
 * Wraps an Android Handler and pairs its messages with PooledMessage wrappers taken from a shared
 * static pool. obtainMessage fills a wrapper with a Handler message, and sendMessageAtFrontOfQueue
 * sends that message and then recycles the wrapper.
 */
package app.core.internal;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HandlerMessagePool implements HandlerWrapper {

    /**
     * Static, so the pool is shared by every instance; all access here synchronizes on the list
     * itself. The 50 is an initial capacity, not a limit.
     */
    @GuardedBy("messagePool")
    public static final List messagePool = new ArrayList(50);

    public final Handler handler;

    public HandlerMessagePool(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtain() {


        synchronized (messagePool) {
            // An empty pool does not block: a fresh wrapper is created instead. Taking from the
            // end of the list avoids shifting the other elements.
            if (messagePool.isEmpty()) {
                return new PooledMessage(null);
            }
            return (PooledMessage) messagePool.remove(messagePool.size() - 1);
        }
    }

    public final void removeMessages(int i2) {
        this.handler.removeMessages(i2);
    }

    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public final PooledMessage obtainMessage(int i2, @Nullable Object obj) {
        Handler handler = this.handler;
        PooledMessage pooled = obtain();
        pooled.message = handler.obtainMessage(i2, obj);
        return pooled;
    }

    public final PooledMessage obtainMessage(int i2) {
        Handler handler = this.handler;
        PooledMessage pooled = obtain();
        pooled.message = handler.obtainMessage(i2);
        return pooled;
    }

    public final boolean sendEmptyMessage(int i2) {
        return this.handler.sendEmptyMessage(i2);
    }

    public final boolean sendMessageAtFrontOfQueue(PooledMessage pooled) {
        Handler handler = this.handler;
        Message message = pooled.message;
        // A wrapper without a message fails here with NullPointerException before anything is
        // sent.
        Objects.requireNonNull(message);
        boolean sendMessageAtFrontOfQueue = handler.sendMessageAtFrontOfQueue(message);
        pooled.recycle();
        return sendMessageAtFrontOfQueue;
    }
}
