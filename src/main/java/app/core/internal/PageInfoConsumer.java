package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import android.os.RemoteException;

/** Tells a load callback (PageCallback) that the load failed, with the error's details. */
public final class PageInfoConsumer implements Action2 {
    public final ParcelableInfo error;

    public PageInfoConsumer(ParcelableInfo error) {
        this.error = error;
    }

    @Override
    public final void accept(Object callback) throws RemoteException {
        ((PageCallback) callback).onFailed(this.error);
    }
}
