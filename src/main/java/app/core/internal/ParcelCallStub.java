/*
 * Decodes incoming binder transactions into calls on a ForwardingCallback4, reached through the
 * handler's owner. The cast requires the concrete object to be an EventForwarder4. Codes 2, 3 and
 * 4 become close, reportError with code 0, and sendEvent.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ParcelCallStub extends BinderBase implements RemoteCallback4 {
    public ParcelCallStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override // app.core.internal.BinderBase
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 2 reads nothing from the parcel before closing.
        if (i == 2) {
            ((ForwardingCallback4) ((EventForwarder4) this).handler.owner).close();
        } else if (i == 3) {
            String readString = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            ((ForwardingCallback4) ((EventForwarder4) this).handler.owner).reportError(0, readString);
        } else if (i != 4) {
            // Unknown codes return false without writing any reply.
            return false;
        } else {
            ParcelableInfo parcelableInfo = (ParcelableInfo) ParcelUtils.readParcelable(parcel, ParcelableInfo.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            ((ForwardingCallback4) ((EventForwarder4) this).handler.owner).sendEvent(parcelableInfo);
        }
        // A reply with no exception is written only for the three handled codes.
        parcel2.writeNoException();
        return true;
    }
}
