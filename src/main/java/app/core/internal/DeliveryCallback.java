/*
 * A full-screen callback that, on dismissal, forwards completion to a CacheCallback only while the
 * owner has a pending item. It logs any RemoteException with the caller instead of rethrowing it,
 * and holds no state beyond its two references.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.appopen.FullScreenCallback;
import ads.banner.internal.CacheCallback;

import android.os.RemoteException;

public final class DeliveryCallback implements FullScreenCallback {
    public final DeliveryOwner owner;
    public final CacheCallback listener;

    public DeliveryCallback(DeliveryOwner owner, CacheCallback listener) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        if (owner.pending != null) {
            try {
                listener.onComplete();
            } catch (RemoteException e) {
                Logger2.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        }
    }
}
