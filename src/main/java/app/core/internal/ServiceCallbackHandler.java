/*
 * Reports a mediation adapter's AdError to a remote service callback. It logs the adapter class
 * and the error's code, domain and message, then sends the converted error, reports the code and
 * domain, and sets the priority from the code.
 */
package app.core.internal;

import android.os.RemoteException;

import app.ads.core.AdError;
import app.ads.callback.AdErrorHandler;
import app.listeners.StringDecryptor;

public final class ServiceCallbackHandler implements AdErrorHandler {
    public final ServiceCallback3 handler;
    public final MediationAdapterWrapper owner;

    public ServiceCallbackHandler(MediationAdapterWrapper ownerRef, ServiceCallback3 handler) {
        this.handler = handler;
        this.owner = ownerRef;
    }

    @Override
    public final void handleMessage(AdError error) {
        try {
            // getCanonicalName returns null for anonymous or local classes, and the concatenated
            // log message then contains the text null.
            String name = this.owner.adapterObject.getClass().getCanonicalName();
            int code = error.getCode();
            String domain = error.domain;
            String msg = error.message;
            String logMessage = name + StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + domain + StringDecryptor.decrypt("") + msg;
            AdLogger.debug(logMessage);
            // The three remote calls run in order. If one throws RemoteException, the calls after
            // it are skipped and the exception is only logged.
            this.handler.sendEvent(error.toAdError());
            this.handler.reportError(error.getCode(), error.domain);
            this.handler.setPriority(error.getCode());
        } catch (RemoteException e) {
            AdLogger.errorWithThrowable("", e);
        }
    }
}
