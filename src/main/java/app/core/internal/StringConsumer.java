/*
 * Calls onLoadStarted on a LifecycleListener2 with a fixed key.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StringConsumer implements ResultCallback2 {
    /**
     * The key is resolved once, when the instance is constructed, and reused on every call.
     */
    public final String key = StringDecryptor.decrypt("");

    @Override // app.core.internal.ResultCallback2
    public final void onResult(Object obj) {
        ((LifecycleListener2) obj).onLoadStarted(this.key);
    }
}
