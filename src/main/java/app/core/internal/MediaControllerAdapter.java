/*
 * Relays ad lifecycle events to the remote callback of the source's video controller. Each event
 * fetches that callback again through fetchPlayer, so the event is quietly dropped when there is
 * no controller or when getting the callback throws RemoteException. A RemoteException from the
 * forwarded call itself is logged as a warning and not rethrown. Shown maps to onStart, dismissed
 * to onResume and clicked to onPause.
 */
package app.core.internal;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.ads.core.ListenerHolder;
import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.RemoteCallback;
import app.listeners.StringDecryptor;

public final class MediaControllerAdapter extends ListenerHolder.Callback {
    public final ResultB source;

    public MediaControllerAdapter(ResultB source) {
        this.source = source;
    }

    /**
     * Returns null when the source has no video controller or getCallback throws RemoteException.
     */
    @Nullable
    public static RemoteCallback fetchPlayer(ResultB source) {
        PlaybackInterface controller = source.getVideoController();
        if (controller == null) {
            return null;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return controller.getCallback();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onShown() {
        // Looked up on every event rather than cached, so a controller that appears or changes
        // later is picked up.
        RemoteCallback callback = MediaControllerAdapter.fetchPlayer(source);
        if (callback == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.onStart();
        } catch (RemoteException remoteException) {
            Logger2.warnWithThrowable(StringDecryptor.decrypt(""), remoteException);
        }
    }

    @Override
    public final void onDismissed() {
        // A dismissal is forwarded as onResume.
        RemoteCallback callback = MediaControllerAdapter.fetchPlayer(source);
        if (callback == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.onResume();
        } catch (RemoteException remoteException) {
            Logger2.warnWithThrowable(StringDecryptor.decrypt(""), remoteException);
        }
    }

    @Override
    public final void onClicked() {
        // A click is forwarded as onPause.
        RemoteCallback callback = MediaControllerAdapter.fetchPlayer(source);
        if (callback == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.onPause();
        } catch (RemoteException remoteException) {
            Logger2.warnWithThrowable(StringDecryptor.decrypt(""), remoteException);
        }
    }
}
