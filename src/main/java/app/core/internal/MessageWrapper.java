/*
 * A reusable holder for an android.os.Message. send() dispatches the message to its target and
 * then returns the wrapper to HandlerMessagePool.messagePool for reuse.
 */
package app.core.internal;

import android.os.Message;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * 包装待发送的 Message；发送后回收到 {@link HandlerMessagePool}。Message 为 null 时 send 抛出 NPE。
 */
public final class MessageWrapper {
    @Nullable public Message message;

    public void send() {
        Message message = this.message;
        Objects.requireNonNull(message);
        message.sendToTarget();
        recycle();
    }

    public void recycle() {
        // Clearing the message first stops a pooled wrapper from holding or resending the old
        // Message. Once the pool is full, the wrapper is simply not added.
        message = null;
        List<MessageWrapper> pool = HandlerMessagePool.messagePool;
        synchronized (pool) {
            // 池中最多保留 50 个对象
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
