package app.core.internal;

import ads.banner.internal.Callback;
import ads.banner.internal.ParcelableInfo;
import android.os.RemoteException;

/**
 * Consumer that passes the stored target's {@code level} to the
 * {@link Callback} it is given.
 */
public final class ResultAcceptor implements Action2 {
    public final ParcelableInfo target;

    @Override
    public final void accept(Object findOrThrow) throws RemoteException {
        ParcelableInfo playbackController = this.target;
        ((Callback) findOrThrow).onProgress(playbackController.level);
    }

    public ResultAcceptor(ParcelableInfo targetViewId) {
        this.target = targetViewId;
    }
}
