/*
 * Binder proxy implementing AdStateListener. isReady sends code 2 with no arguments and reads an
 * int reply as a boolean. setCallback writes a VersionInfo as a parcelable and sends code 1.
 */
package ads.banner.internal;

import app.core.internal.RemoteProxy2;
import app.core.internal.ParcelUtils;

import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class ConsentProxy extends RemoteProxy2 implements AdStateListener {
    public ConsentProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean isReady() {
        Parcel reply = transactAndRead(2, newRequest());
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Any non-zero int counts as ready.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void setCallback(VersionInfo adLoadedListener) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, adLoadedListener);
        transactVoid(1, data);
    }
}
