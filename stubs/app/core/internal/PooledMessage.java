// Replacement for ExoPlayer's SystemHandlerWrapper.SystemMessage, renamed into this package by the app's build: a handler message taken from HandlerMessagePool's pool; recycle() gives it back.
package app.core.internal;

import android.os.Message;

public final class PooledMessage {
    public Message message;

    public PooledMessage(Object unused) {
    }

    /** Sends the message to its handler and gives this wrapper back to the pool. */
    public void sendToTarget() {
        Message toSend = message;
        java.util.Objects.requireNonNull(toSend);
        toSend.sendToTarget();
        recycle();
    }

    public void recycle() {
        message = null;
        synchronized (HandlerMessagePool.messagePool) {
            if (HandlerMessagePool.messagePool.size() < 50) {
                HandlerMessagePool.messagePool.add(this);
            }
        }
    }
}
