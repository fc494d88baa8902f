/*
 * Sends a sync request to a remote service. When the dispatcher's client has a bound service, it
 * packs the job's detail, the dispatcher's package name and the job's name into a Bundle. It then
 * passes the Bundle to the service together with a callback stub built from the dispatcher and the
 * result handler. A RemoteException is logged with the package name and passed on as a
 * RuntimeException to the error TaskCompletionSource.
 */
package app.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import ads.overlay.ResultHandler;
import tasks.core.TaskCompletionSource;
import app.listeners.StringDecryptor;

public final class RegisterTask extends ErrorReportingRunnable {
    public final Dispatcher request;
    public final LabeledValue appInfo;
    public final ResultHandler listener;
    public final TaskCompletionSource errorHandler;

    public RegisterTask(Dispatcher dispatcher,
                        TaskCompletionSource taskCompletionSource,
                        LabeledValue jobInfo,
                        ResultHandler jobMetadata,
                        TaskCompletionSource taskCompletionSource3) {
        super(taskCompletionSource);
        this.appInfo = jobInfo;
        this.listener = jobMetadata;
        this.errorHandler = taskCompletionSource3;
        this.request = dispatcher;
    }

    @Override
    public final void performWork() {
        try {
            IInterface remoteCallbackService = request.client.boundService;
            // With no bound service, the task returns without sending a request and without
            // completing the error source.
            if (remoteCallbackService == null) {
                return;
            }

            LabeledValue jobInfo = appInfo;
            String packageName = request.packageName;

            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt(""), jobInfo.getDetail());
            bundle.putString(StringDecryptor.decrypt(""), packageName);
            bundle.putString(StringDecryptor.decrypt(""), jobInfo.getName());
            ((RemoteCallbackService) remoteCallbackService).requestSync(bundle, new DispatchingCallbackStub(request, listener));
        } catch (RemoteException e) {
            PrefixedLogger logger = Dispatcher.handler;

            String packageName = request.packageName;
            Object[] objArray = new Object[] { packageName };
            logger.errorWithCause(e, StringDecryptor.decrypt(""), objArray);
            // trySetException leaves the source unchanged if it was already completed, so a late
            // failure does not throw here.
            errorHandler.trySetException(new RuntimeException(e));
        }
    }
}
