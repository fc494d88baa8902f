/*
 * Client-side ICallback proxy. onCallback sends transaction code 1 with a fresh request through
 * RemoteProxy2, and no reply value is read.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;

import app.listeners.StringDecryptor;

import android.os.IBinder;

public final class PingProxyB extends RemoteProxy2 implements ICallback {
    public PingProxyB(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onCallback() {
        transactVoid(1, newRequest());
    }
}
