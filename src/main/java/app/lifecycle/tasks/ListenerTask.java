/*
 * Adds the stored listener to the remote session service. The service reference is read from the
 * client when performCall runs, not at construction, and is checked for null. If the call fails,
 * onCallFailed completes the listener with a null result.
 */
package app.lifecycle.tasks;

import support.util.ParcelUtils;

import android.os.RemoteException;

public final class ListenerTask extends RemoteTask {
    public final MeasurementClient client;
    public final BlockingBundleResult listener;

    public ListenerTask(MeasurementClient measurementClient, BlockingBundleResult binderToInterfaceConverter) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.listener = binderToInterfaceConverter;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.service;
        ParcelUtils.checkNotNull(sessionService);
        sessionService.addListener(this.listener);
    }

    @Override
    public final void onCallFailed() {
        this.listener.setResult(null);
    }
}
