/*
 * Receiving side of the AdEventListener binder. handleTransaction accepts only code 1, reads the
 * one ParcelableInfo that AdEventProxy2 writes and passes it to the subclass's onAdEvent.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;

import app.listeners.StringDecryptor;

import android.os.Parcel;

public abstract class AdEventStub extends BinderBase implements AdEventListener {
    public AdEventStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Returning false reports the code as not handled.
            return false;
        }
        ParcelableInfo adEvent = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
        // The request is checked before onAdEvent runs, so the callback is reached only after the
        // whole request has been read.
        ParcelUtils.enforceNoDataAvail(data);
        onAdEvent(adEvent);
        reply.writeNoException();
        return true;
    }
}
