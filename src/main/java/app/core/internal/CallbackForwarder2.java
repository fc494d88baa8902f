/*
 * Implements AdErrorHandler by converting each AdError with toAdError and passing it to the
 * target's registerCallback.
 */
package app.core.internal;

import app.ads.callback.AdErrorHandler;
import app.ads.core.AdError;


import android.os.RemoteException;

public final class CallbackForwarder2 implements AdErrorHandler {
    public final ServiceCallback3 callback;

    public final CallbackInterface target;

    public CallbackForwarder2(RtbAdapterWrapper remoteService, CallbackInterface callbackInterface, ServiceCallback3 serviceCallback3) {
        this.callback = serviceCallback3;
        this.target = callbackInterface;
    }

    @Override
    public final void handleMessage(AdError adError) {
        // A RemoteException from the target is logged and swallowed, so handleMessage never passes
        // it on to its caller.
        try {
            this.target.registerCallback(adError.toAdError());
        } catch (RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }
    }
}
