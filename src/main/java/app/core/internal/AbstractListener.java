package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

import android.os.Parcel;
import android.os.RemoteException;

/** Binder stub of the load callback handed to ClientCallbacks.loadAdWithCallback: decodes its three calls. */
public abstract class AbstractListener extends BinderBase implements PageCallback {
    public AbstractListener() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onLoaded();
        } else if (code == 2) {
            int errorCode = data.readInt();
            ParcelUtils.enforceNoDataAvail(data);
            onFailed(errorCode);
        } else if (code == 3) {
            ParcelableInfo error = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            onFailed(error);
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
