package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import ads.banner.internal.ResultCallback;

import android.os.RemoteException;

/** Hands a load error to a load-result listener. */
public final class ProgressUpdateTask implements Action2 {
    public final ParcelableInfo error;

    public ProgressUpdateTask(ParcelableInfo error) {
        this.error = error;
    }

    @Override
    public final void accept(Object listener) throws RemoteException {
        ((ResultCallback) listener).onEvent(this.error);
    }
}
