package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.core.AdError;
import app.ads.mediation.FailureCallback;
import app.ads.mediation.ReadyListener;

import android.os.RemoteException;

import androidx.annotation.NonNull;

public final class MessageHandler implements FailureCallback {
    public final ServiceCallback3 sink;
    public final ReadyListener listener;

    public MessageHandler(MediationAdapterWrapper mediationAdapterWrapper, ServiceCallback3 serviceCallback3, ReadyListener readyListener) {
        this.sink = serviceCallback3;
        this.listener = readyListener;
    }

    @Override
    public final void onFailure(@NonNull AdError adError) {
        try {
            String canonicalName = this.listener.getClass().getCanonicalName();
            int errorCode = adError.getCode();
            String domain = adError.domain;
            String message = adError.message;
            Logger3.debug(new StringBuilder().append(canonicalName).append(StringDecryptor.decrypt("")).append(errorCode).append(StringDecryptor.decrypt("")).append(domain).append(StringDecryptor.decrypt("")).append(message).toString());
            this.sink.sendEvent(adError.toAdError());
            this.sink.reportError(adError.getCode(), adError.domain);
            this.sink.setPriority(adError.getCode());
        } catch (RemoteException e) {
            Logger3.errorWithThrowable("", e);
        }
    }
}
