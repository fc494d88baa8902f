package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

public final class ListenerProxy extends RemoteProxy2 implements ListenerInterface {

    @Override
    public final void onConnected() {
        Parcel data = obtainParcel();
        transact(2, data);
    }

    @Override
    public final void onMessage(String message) {
        Parcel data = obtainParcel();
        data.writeString(message);
        transact(3, data);
    }

    public ListenerProxy(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }
}
