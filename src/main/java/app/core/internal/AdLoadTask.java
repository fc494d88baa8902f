/*
 * Sends one ad load request to a bound remote service from a background runnable. performWork
 * reads the service from the Dispatcher's client, packs the ServiceSessionInfo fields and the
 * caller's package name into a Bundle, and submits it with a DispatchingCallbackStub that carries
 * the session and result handler. The completion source given to the constructor goes to the
 * ErrorReportingRunnable base, while failureCallback is the task this class fails itself when the
 * remote call throws.
 */
package app.core.internal;

import tasks.core.TaskCompletionSource;
import ads.overlay.ResultHandler;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import app.listeners.StringDecryptor;

public final class AdLoadTask
        extends ErrorReportingRunnable {
    public final ServiceSessionInfo
            request;
    public final ResultHandler
            callbackHolder;
    /**
     * Failed with a RuntimeException wrapping the RemoteException; a successful submit leaves it
     * to the callback stub.
     */
    public final TaskCompletionSource failureCallback;
    public final Dispatcher session;

    @Override public final void performWork() {
        try {
            Dispatcher dispatcher = session;
            IInterface service = dispatcher.client.service;
            // With no bound service the method returns without sending anything and without
            // touching failureCallback.
            if (service == null) {
                return;
            }
            String packageName = dispatcher.packageName;
            ServiceSessionInfo info = request;
            Bundle bundle = new Bundle();
            bundle.putBinder(StringDecryptor.decrypt(""), info.getBinder());
            bundle.putString(StringDecryptor.decrypt(""), info.getTitle());
            bundle.putInt(StringDecryptor.decrypt(""), info.getCount());
            bundle.putFloat(StringDecryptor.decrypt(""), info.getVolume());
            // This int and the null string and false boolean below are constant, not taken from
            // the request.
            bundle.putInt(StringDecryptor.decrypt(""), 0);
            bundle.putInt(StringDecryptor.decrypt(""), info.getFlags());
            bundle.putString(StringDecryptor.decrypt(""), null);
            bundle.putBoolean(StringDecryptor.decrypt(""), false);
            bundle.putString(StringDecryptor.decrypt(""), packageName);
            // The subtitle key is written only when a subtitle exists, so the service sees it
            // absent rather than mapped to null.
            if (info.getSubtitle() != null) {
                bundle.putString(StringDecryptor.decrypt(""), info.getSubtitle());
            }
            ((RemoteCallbackService) service).submitRequest(packageName, bundle, new DispatchingCallbackStub(session, callbackHolder));
        } catch (RemoteException e) {
            Dispatcher dispatcher3 =
                    session;
            PrefixedLogger logger =
                    Dispatcher.handler;
            Object[] objArr =
                    new Object[]{
                            dispatcher3.packageName};
            // The package name is passed as the only format argument so the log names which
            // caller's request failed.
            logger.errorWithCause(e, StringDecryptor.decrypt(""), objArr);
            failureCallback.trySetException(
                    new RuntimeException(e));
        }
    }

    public AdLoadTask(Dispatcher dispatcher, TaskCompletionSource completionSource, ServiceSessionInfo request, ResultHandler callbackHolder, TaskCompletionSource failureCallback) {
        super(completionSource);
        this.request =
                request;
        this.callbackHolder =
                callbackHolder;
        this.failureCallback =
                failureCallback;
        this.session =
                dispatcher;
    }
}
