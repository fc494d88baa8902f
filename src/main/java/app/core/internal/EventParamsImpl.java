package app.core.internal;

import android.os.Parcel;

import app.listeners.StringDecryptor;

/** A reward item held in this process, answering binder calls for its name (1) and count (2). */
public final class EventParamsImpl extends BinderBase implements EventParams {
    public final String name;
    public final int count;

    public EventParamsImpl(String name, int count) {
        super(StringDecryptor.decrypt(""));
        this.name = name;
        this.count = count;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            reply.writeNoException();
            reply.writeString(this.name);
            return true;
        }
        if (code == 2) {
            reply.writeNoException();
            reply.writeInt(this.count);
            return true;
        }
        return false;
    }
}
