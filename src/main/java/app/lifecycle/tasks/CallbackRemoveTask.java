/*
 * Unsubscribes the stored callback from the remote session service. performCall looks up the
 * client's service at run time and checks it for null before the call. On failure the callback is
 * completed with null, so it still gets a result.
 */
package app.lifecycle.tasks;

import support.util.ParcelUtils;

import android.os.RemoteException;

public final class CallbackRemoveTask extends RemoteTask {
    public final MeasurementClient client;
    public final BlockingBundleResult callback;

    public CallbackRemoveTask(MeasurementClient measurementClient, BlockingBundleResult binderToInterfaceConverter) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.callback = binderToInterfaceConverter;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.service;
        ParcelUtils.checkNotNull(sessionService);
        sessionService.unsubscribe(this.callback);
    }

    @Override
    public final void onCallFailed() {
        this.callback.setResult(null);
    }
}
