/*
 * One-shot handoff between a waiting caller and a remote callback: the caller waits on the
 * AtomicReference's monitor until onBundleReceived stores a bundle and notifies, or the timeout
 * passes. getValue then pulls one typed entry out of the bundle under a fixed key.
 */
package app.event.remote;

import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingBundleResult extends BundleCallbackBase {
    public final AtomicReference<Bundle> result = new AtomicReference<>();
    /**
     * Guarded by the result monitor; lets a caller arriving after the callback return at once
     * instead of waiting.
     */
    public boolean ready;

    public final String getString(long timeoutMs) {
        return BlockingBundleResult.getValue(awaitResult(timeoutMs), String.class);
    }

    public final Bundle awaitResult(long timeoutMs) {
        synchronized (this.result) {
            if (!ready) {
                try {
                    // One timed wait, not a loop: a timeout or spurious wakeup returns whatever is
                    // stored, possibly null.
                    result.wait(timeoutMs);
                } catch (InterruptedException ignored) {
                    return null;
                }
            }
            return result.get();
        }
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        synchronized (result) {
            try {
                result.set(bundle);
                ready = true;
            } finally {
                result.notify();
            }
        }
    }

    /**
     * Returns null for a null bundle or missing key; a value of the wrong type is logged with both
     * class names and the ClassCastException is rethrown.
     */
    public static final <T> T getValue(Bundle bundle, Class<T> type) {
        Object value = null;
        if (bundle != null) {
            value = bundle.get(StringDecryptor.decrypt(""));
            if (value != null) {
                try {
                    return type.cast(value);
                } catch (ClassCastException castException) {
                    String message =
                        StringDecryptor.decrypt(
                            ""
                        );
                    Object[] args = new Object[]{
                        type.getCanonicalName(),
                        value.getClass().getCanonicalName(),
                    };
                    value = String.format(message, args);
                    Log.w(StringDecryptor.decrypt(""), (String) value, castException);
                    throw castException;
                }
            }
        }
        return (T) value;
    }

}
