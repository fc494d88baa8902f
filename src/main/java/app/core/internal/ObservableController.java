/*
 * Holds an optional remote ICallback and calls its onCallback when either close method runs, doing
 * nothing while no delegate is set. onReady does nothing at all, and all three methods synchronize
 * on the instance.
 */
package app.core.internal;

import ads.banner.internal.ICallback;
import ads.banner.internal.Listener;
import android.os.RemoteException;

import app.listeners.StringDecryptor;

public final class ObservableController implements Listener, OverlayClosable {
    public ICallback delegate;

    @Override
    public final synchronized void onClose() {
        if (this.delegate != null) {
            // A RemoteException from the delegate is logged as a warning and not rethrown, so
            // closing never propagates remote errors.
            try {
                this.delegate.onCallback();
            }
            catch (RemoteException ex) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), ex);
            }
        }
    }

    @Override
    public final synchronized void onCloseWithParam() {
        if (this.delegate != null) {
            try {
                this.delegate.onCallback();
            }
            catch (RemoteException ex) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), ex);
            }
        }
    }

    @Override
    public final synchronized void onReady() {
    }
}
