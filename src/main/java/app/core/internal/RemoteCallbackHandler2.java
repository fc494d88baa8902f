/*
 * Forwards a full-screen dismissal to the closed listener, but only while the session still holds
 * an ad.
 */
package app.core.internal;

import ads.appopen.FullScreenCallback;
import ads.banner.internal.AdClosedListener;
import android.os.RemoteException;
import app.listeners.StringDecryptor;

public final class RemoteCallbackHandler2 implements FullScreenCallback {
    public final AdClosedListener closedListener;
    public final AdSession session;

    public RemoteCallbackHandler2(AdSession session, AdClosedListener closedListener) {
        this.closedListener = closedListener;
        this.session = session;
    }

    @Override
    public final void onDismiss() {
        AdSession session = this.session;
        // When the session has no ad, nothing is reported.
        if (session.ad != null) {
            try {
                this.closedListener.onAdClosed();
            } catch (RemoteException e) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            }
        }
    }
}
