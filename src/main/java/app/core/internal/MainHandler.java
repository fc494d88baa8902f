package app.core.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.CallSuper;

/**
 * {@link Handler} that routes every dispatched message through the overridable
 * {@link #onMessage} hook.
 */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    @CallSuper
    public void onMessage(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public final void dispatchMessage(Message message) {
        onMessage(message);
    }
}
