package app.core.internal;

import ads.banner.internal.Callback;
import ads.banner.internal.ParcelableInfo;

import android.os.RemoteException;

/** Hands a load error to an ad listener. */
public final class ReadyCallbackTask implements Action2 {
    public final ParcelableInfo error;

    public ReadyCallbackTask(ParcelableInfo error) {
        this.error = error;
    }

    @Override
    public final void accept(Object listener) throws RemoteException {
        ((Callback) listener).onResult(this.error);
    }
}
