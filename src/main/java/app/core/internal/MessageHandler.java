/*
 * Forwards an ad error to a remote ServiceCallback3. It logs the listener's class with the error
 * code, domain and message, then sends the converted error, reports the code and domain, and sets
 * priority from the code.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.core.AdError;
import app.ads.callback.AdErrorHandler;
import app.ads.core.request.AdapterInterface;

import android.os.RemoteException;

import androidx.annotation.NonNull;

public final class MessageHandler implements AdErrorHandler {
    public final ServiceCallback3 sink;
    public final AdapterInterface listener;

    /**
     * The wrapper argument is not kept; only the sink and listener are stored.
     */
    public MessageHandler(MediationAdapterWrapper mediationAdapterWrapper, ServiceCallback3 serviceCallback3, AdapterInterface readyListener) {
        this.sink = serviceCallback3;
        this.listener = readyListener;
    }

    @Override
    public final void handleMessage(@NonNull AdError adError) {
        try {
            String canonicalName = this.listener.getClass().getCanonicalName();
            int errorCode = adError.getCode();
            String domain = adError.domain;
            String message = adError.message;
            Logger3.debug(new StringBuilder().append(canonicalName).append(StringDecryptor.decrypt("")).append(errorCode).append(StringDecryptor.decrypt("")).append(domain).append(StringDecryptor.decrypt("")).append(message).toString());
            // The three sink calls run in order. A RemoteException from any of them stops the rest
            // and is only logged, so the caller never sees it.
            this.sink.sendEvent(adError.toAdError());
            this.sink.reportError(adError.getCode(), adError.domain);
            this.sink.setPriority(adError.getCode());
        } catch (RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }
    }
}
