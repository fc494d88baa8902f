package ads.banner.internal;

import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import ipc.binder.RemoteStub;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

/** Told when the ad inspector closes, with the error that closed it, if any. */
public abstract class ResponseCallback extends RemoteStub {
    public ResponseCallback() {
        super(StringDecryptor.decrypt(""));
    }

    public abstract void onResponse(@Nullable ParcelableInfo parcelableInfo) throws RemoteException;

    @Override
    public final boolean handleRequest(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        ParcelableInfo info = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        onResponse(info);
        reply.writeNoException();
        return true;
    }
}
