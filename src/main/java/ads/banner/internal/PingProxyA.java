/*
 * Client-side AdClosedListener proxy. onAdClosed sends transaction code 1 with a fresh request
 * through RemoteProxy2, and no reply value is read.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;

import app.listeners.StringDecryptor;

import android.os.IBinder;

public final class PingProxyA extends RemoteProxy2 implements AdClosedListener {
    public PingProxyA(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    public final void onAdClosed() {
        transactVoid(1, newRequest());
    }
}
