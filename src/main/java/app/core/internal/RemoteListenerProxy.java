/*
 * Binder proxy that sends message and list-update events to a remote listener as one-way
 * transactions.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import resources.strings.Stable6;

import java.util.List;

public final class RemoteListenerProxy extends RemoteProxy2 implements IMessageCallback {
    public RemoteListenerProxy(IBinder iBinder) {
        super(iBinder, Stable6.decrypt(""));
    }

    @Override
    public final void onMessage(String str) {
        Parcel obtainParcel = newRequest();
        obtainParcel.writeString(str);
        // Strings go out under transaction code 2 and typed lists under code 1, and no reply is
        // read.
        transactVoid(2, obtainParcel);
    }

    @Override
    public final void onItemsUpdated(List list) {
        Parcel obtainParcel = newRequest();
        obtainParcel.writeTypedList(list);
        // writeTypedList parcels each element through its own Parcelable writer.
        transactVoid(1, obtainParcel);
    }
}
