/*
 * Proxy for CacheCallback. Its single method, onComplete, sends code 1 with no arguments and reads
 * no reply value.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;

import app.listeners.StringDecryptor;

import android.os.IBinder;

public final class TaskProxy extends RemoteProxy2 implements CacheCallback {
    public TaskProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    final public void onComplete() {
        transactVoid(1, newRequest());
    }
}
