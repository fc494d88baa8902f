/*
 * A broadcast receiver that reacts to one intent action, compared with a string from
 * StringDecryptor, by posting itself as a Runnable to the given handler. Its run method then
 * executes on that handler's thread.
 */
package app.core.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.listeners.StringDecryptor;

public final class ScreenStateReceiver extends BroadcastReceiver implements Runnable {
    public final Handler handler;

    public ScreenStateReceiver(MessageDispatcher messageDispatcher, Handler handler, EmptyMarker4 format1) {
        this.handler = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means a null action simply does not match.
        if (StringDecryptor.decrypt("").equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override
    public final void run() {
    }
}
