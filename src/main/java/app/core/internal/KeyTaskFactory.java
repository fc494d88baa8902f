/*
 * Creates keys asynchronously. createKey submits a KeysetCallable bound to this factory to the
 * listening executor and returns that task's future, and getVersion always reports 5.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class KeyTaskFactory implements KeyFactory3 {
    public final ListeningExecutor client;
    public final SessionRequest adapter;

    public KeyTaskFactory(ListeningExecutor client, SessionRequest adapter, DefaultSet feature) {
        this.client = client;
        this.adapter = adapter;
    }

    @Override // app.core.internal.KeySource
    public final int getVersion() {
        return 5;
    }

    @Override // app.core.internal.KeySource
    public final ListenableFuture createKey() {
        KeysetCallable hashKeyTask = new KeysetCallable(this);
        return this.client.submitCallable(hashKeyTask);
    }
}
