/*
 * Server-side binder stub that decodes incoming transactions into the abstract callbacks
 * onFileReady and onMetadata.
 */
package app.core.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.ads.browser.util.ParcelableError;
import app.listeners.StringDecryptor;

/**
 * Superclass for the implementation of the callback interface.
 */
abstract public class ServiceStub4 extends BinderBase implements CallbackInterface2 {

    public ServiceStub4() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a ParcelFileDescriptor and code 2 a ParcelableError; each is read,
        // trailing data is rejected, and the matching callback runs.
        switch (code) {
            case 1:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onFileReady(parcelFileDescriptor);
                break;
            case 2:
                ParcelableError parcelableStatus = (ParcelableError) ParcelUtils.readParcelable(data, ParcelableError.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onMetadata(parcelableStatus);
                break;
            // Unknown codes return false, which reports the transaction as unhandled.
            default:
                return false;
        }

        // Written only after the callback returns; an exception from the callback propagates
        // before any reply is written.
        reply.writeNoException();
        return true;
    }
}
