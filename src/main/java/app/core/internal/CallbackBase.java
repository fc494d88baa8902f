package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of CallbackListener2: unpacks the incoming call RemoteProxy3 sends (code 3, one ParcelableInfo)
 * and hands it to registerCallback.
 */
public abstract class CallbackBase extends BinderBase implements CallbackListener2 {
    public CallbackBase() {
        super(CallbackListener2.class.getName());
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 3) {
            return false;
        }
        ParcelableInfo info = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        registerCallback(info);
        reply.writeNoException();
        return true;
    }
}
