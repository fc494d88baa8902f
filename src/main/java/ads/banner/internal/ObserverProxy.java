/*
 * Binder proxy with no methods of its own. It only wraps a remote binder so that the binder can be
 * passed around and written into requests.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;

public final class ObserverProxy extends RemoteProxy2 implements IInterface {
    public ObserverProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }
}
