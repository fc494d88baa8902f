/*
 * Runnable that reports one event to a CustomVideoView. The event carries two parameters, and the
 * second is the stored boolean as text, "true" or "false".
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Objects;

public final class DeferredCallback implements Runnable {
    public final boolean enabled;
    public final CustomVideoView callback;

    public DeferredCallback(CustomVideoView callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        CustomVideoView callback = this.callback;
        boolean enabled = this.enabled;
        // A null callback therefore fails with NullPointerException when run, not when the object
        // is constructed.
        Objects.requireNonNull(callback);
        String[] params = {StringDecryptor.decrypt(""), String.valueOf(enabled)};
        callback.reportEvent(StringDecryptor.decrypt(""), params);
    }
}
