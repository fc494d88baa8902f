package app.core.internal;

import app.ads.callback.AdErrorHandler;
import app.ads.core.AdError;

import android.os.RemoteException;

/** Told by a real-time-bidding adapter that its ad failed to load; hands the error on to the SDK's RemoteCallback4. */
public final class InterstitialCallbackAdapter implements AdErrorHandler {
    public final RemoteCallback4 callback;
    public final ServiceCallback3 listener;

    public InterstitialCallbackAdapter(RtbAdapterWrapper owner, RemoteCallback4 callback, ServiceCallback3 listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(AdError adError) {
        try {
            this.callback.registerCallback(adError.toAdError());
        } catch (RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }
    }
}
