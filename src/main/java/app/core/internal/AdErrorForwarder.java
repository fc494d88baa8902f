/*
 * Passes an ad error on to a remote callback. handleMessage converts the error with toAdError and
 * hands it to registerCallback on the stored service, logging any RemoteException instead of
 * rethrowing it.
 */
package app.core.internal;

import app.ads.core.AdError;
import app.ads.callback.AdErrorHandler;

import android.os.RemoteException;

public final class AdErrorForwarder implements AdErrorHandler {
    public final CallbackListener2 service;
    public final ServiceCallback3 listener;

    public AdErrorForwarder(CallbackListener2 callbackListener2, ServiceCallback3 serviceCallback3) {
        this.service = callbackListener2;
        this.listener = serviceCallback3;
    }

    @Override
    public final void handleMessage(AdError adError) {
        try {
            this.service.registerCallback(adError.toAdError());
        } catch (RemoteException remoteException) {
            Logger3.errorWithThrowable("", remoteException);
        }
    }
}
