/*
 * Sends a key/value string pair to a remote ResultListener as transaction 1. The key is written
 * before the value, so the receiving side must read the two strings in that order.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class EventReportProxy extends RemoteProxy2 implements ResultListener {
    public EventReportProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onResult(String key, String value) {
        Parcel p = newRequest();
        p.writeString(key);
        p.writeString(value);
        transactVoid(1, p);
    }
}
