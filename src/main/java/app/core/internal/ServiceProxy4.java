package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy4 extends RemoteProxy2 implements StringCallback {
    public ServiceProxy4(IBinder binder) {
        super(binder, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override // app.core.internal.StringCallback
    public final void onNotify(String value) {
        Parcel parcel = obtainParcel();
        parcel.writeString(value);
        transact(1, parcel);
    }
}
