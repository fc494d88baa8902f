/*
 * Binder proxy whose onNotify writes the string into a fresh request parcel and sends it as
 * transaction code 1 through transactVoid.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy4 extends RemoteProxy2 implements StringCallback {
    public ServiceProxy4(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override // app.core.internal.StringCallback
    public final void onNotify(String value) {
        Parcel parcel = newRequest();
        parcel.writeString(value);
        transactVoid(1, parcel);
    }
}
