package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;

/** A reward item in another process: asks it for its name (1) and count (2), as EventParamsImpl answers. */
public final class ResponseProxy extends RemoteProxy2 implements EventParams {
    public ResponseProxy(IBinder remote) {
        super(remote, StringDecryptor.decrypt(""));
    }

    @Override
    public final String getName() {
        Parcel reply = transactAndRead(1, newRequest());
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override
    public final int getCount() {
        Parcel reply = transactAndRead(2, newRequest());
        int count = reply.readInt();
        reply.recycle();
        return count;
    }
}
