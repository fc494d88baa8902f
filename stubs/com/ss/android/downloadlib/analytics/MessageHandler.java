// Stand-in for the TT ad SDK's download library: a Handler that hands each message to its callback.
package com.ss.android.downloadlib.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    private final MessageCallback callback;

    public interface MessageCallback {
        void handleMessage(Message msg);
    }

    public MessageHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
