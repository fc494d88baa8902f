/*
 * Client-side binder proxy that forwards listener events to a remote object. Each call builds a
 * request parcel and sends it through transactVoid with a fixed code: 2 for connect, 3 for a
 * message.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

public final class ListenerProxy extends RemoteProxy2 implements RemoteService {

    @Override
    public final void onConnected() {
        Parcel data = newRequest();
        transactVoid(2, data);
    }

    @Override
    public final void onMessage(String message) {
        Parcel data = newRequest();
        data.writeString(message);
        transactVoid(3, data);
    }

    public ListenerProxy(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }
}
