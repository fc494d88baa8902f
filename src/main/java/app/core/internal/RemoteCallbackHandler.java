/*
 * Logs an ad error with the adapter's canonical class name, code, domain and message. It then
 * passes the error to the sink three times: as a converted error event, as a code-and-domain
 * report, and as a priority set to the error code.
 */
package app.core.internal;

import android.os.RemoteException;

import app.ads.core.AdError;
import app.ads.callback.AdErrorHandler;
import app.listeners.StringDecryptor;

/**
 * Logs an {@link AdError} together with the adapter's class name and
 * forwards it to the {@link ServiceCallback3}.
 */
public final class RemoteCallbackHandler implements AdErrorHandler {
    public final ServiceCallback3 sink;
    public final MediationAdapterWrapper service;

    @Override
    public final void handleMessage(AdError adRequestError) {
        try {
            // getCanonicalName gives null for anonymous or local classes, which is then logged as
            // "null".
            String simpleName = this.service.adapterObject.getClass().getCanonicalName();
            int code = adRequestError.getCode();
            String str = adRequestError.domain;
            String str2 = adRequestError.message;
            Logger2.debug(simpleName + StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + str + StringDecryptor.decrypt("") + str2);
            this.sink.sendEvent(adRequestError.toAdError());
            this.sink.reportError(adRequestError.getCode(), adRequestError.domain);
            this.sink.setPriority(adRequestError.getCode());
        } catch (RemoteException e) {
            Logger2.errorWithThrowable("", e);
        }
    }

    public RemoteCallbackHandler(MediationAdapterWrapper uiComponentActivity, ServiceCallback3 tapEventListener) {
        this.sink = tapEventListener;
        this.service = uiComponentActivity;
    }
}
