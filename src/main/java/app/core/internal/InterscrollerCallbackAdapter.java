package app.core.internal;

import app.ads.callback.AdErrorHandler;
import app.ads.core.AdError;

import android.os.RemoteException;

/** Told by a real-time-bidding adapter that its ad failed to load; hands the error on to the SDK's CallbackListener2. */
public final class InterscrollerCallbackAdapter implements AdErrorHandler {
    public final CallbackListener2 callback;
    public final ServiceCallback3 listener;

    public InterscrollerCallbackAdapter(CallbackListener2 callback, ServiceCallback3 listener) {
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
