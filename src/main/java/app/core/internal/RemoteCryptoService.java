/*
 * Wraps an IBinder as a RemoteService proxy, passing the binder and a fixed string to
 * RemoteProxy2.
 */
package app.core.internal;

import ads.sdk.mobile.core.common.util.RemoteService;
import android.os.IBinder;

import app.listeners.StringDecryptor;

public final class RemoteCryptoService extends RemoteProxy2 implements RemoteService {
    public RemoteCryptoService(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }
}
