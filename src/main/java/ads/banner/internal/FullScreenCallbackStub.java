/*
 * Receives the LoaderCallback transactions that AdEventProxy sends. dispatchTransaction maps codes
 * 1 to 5 to the abstract callback methods, reading a ParcelableInfo only for code 1. It then
 * acknowledges each handled call with a no-exception reply.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.ads.core.AdCallbackBase;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.Parcel;

public abstract class FullScreenCallbackStub extends BinderBase implements LoaderCallback {
    public FullScreenCallbackStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                ParcelableInfo parcelableInfo = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                // The trailing-data check runs before onAdFailedToShow, so the callback is invoked
                // only after the full request has been read.
                ParcelUtils.enforceNoDataAvail(data);
                onAdFailedToShow(parcelableInfo);
                break;
            case 2:
                onAdShowed();
                break;
            case 3:
                onAdDismissed();
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                onAdImpression();
                break;
            default:
                // An unknown code returns false without writing anything to the reply.
                return false;
        }
        // This is reached only for codes 1 to 5, after the callback returns. If a callback throws,
        // control leaves before the header is written.
        reply.writeNoException();
        return true;
    }
}
