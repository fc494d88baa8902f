/*
 * Binder proxy implementing ServiceInfoInterface. getAppId sends code 1 and getAppName sends code
 * 2, each with no arguments, and each returns the single string in the reply.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class VersionInfoProxy extends RemoteProxy2 implements ServiceInfoInterface {
    public VersionInfoProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final String getAppId() {
        Parcel reply = transactAndRead(1, newRequest());
        String readString = reply.readString();
        // The reply is recycled only after the string has been read. The result is null if the
        // remote side wrote a null string.
        reply.recycle();
        return readString;
    }

    @Override
    public final String getAppName() {
        Parcel reply = transactAndRead(2, newRequest());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
