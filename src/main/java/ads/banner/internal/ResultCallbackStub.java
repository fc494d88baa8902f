/*
 * Receives ResultCallback transactions and forwards them to the AdLoadCallback held by the
 * PayloadCallback subclass. Code 1 delivers the stored payload as a loaded ad, and code 2 reads a
 * ParcelableInfo and reports it as a load failure through toFullInfo. The dispatcher reads the
 * PayloadCallback fields directly rather than calling the ResultCallback methods.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.ads.core.AdLoadCallback;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.Parcel;

public abstract class ResultCallbackStub extends BinderBase implements ResultCallback {


    public ResultCallbackStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        switch (code) {
            case 1: {
                // Hands the stored result to the callback when both are present
                PayloadCallback payloadCallback = (PayloadCallback) this;
                // The cast requires this instance to be a PayloadCallback; any other subclass
                // would throw ClassCastException here.
                AdLoadCallback callback = payloadCallback.callback;
                // If the callback or the payload is null, code 1 does nothing but still writes a
                // successful reply.
                if (callback != null) {
                    Object result = payloadCallback.payload;
                    if (result != null) {
                        callback.onAdLoaded(result);
                    }
                }

                break;
            }

            case 2: {
                ParcelableInfo response = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);

                AdLoadCallback callback = ((PayloadCallback) this).callback;
                // With no callback attached, the failure is dropped, but the parcel has already
                // been read in full and checked.
                if (callback != null) {
                    callback.onAdFailedToLoad(response.toFullInfo());
                }

                break;
            }

            default:

                return false;
        }

        reply.writeNoException();
        return true;
    }
}
