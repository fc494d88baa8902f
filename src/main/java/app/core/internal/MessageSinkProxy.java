package app.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

/** Binder proxy of a signal request callback (MessageSink) held by another process. */
public final class MessageSinkProxy extends RemoteProxy2 implements MessageSink {
    public MessageSinkProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void deliver(String type, String message, Bundle extras) {
        Parcel data = newRequest();
        data.writeString(type);
        data.writeString(message);
        ParcelUtils.writeParcelable(data, extras);
        transactVoid(1, data);
    }

    @Override
    public final void fail(String message) {
        Parcel data = newRequest();
        data.writeString(message);
        transactVoid(2, data);
    }
}
