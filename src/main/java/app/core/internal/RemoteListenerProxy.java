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
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        transact(2, obtainParcel);
    }

    @Override
    public final void onItemsUpdated(List list) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeTypedList(list);
        transact(1, obtainParcel);
    }
}
