/*
 * Registers a listener on the remote session service, passing the stored bundle, the callback and
 * the task's inherited start time. The service is read from the client only when performCall runs,
 * so it must be set by then. If the call fails, the callback receives null.
 */
package app.lifecycle.tasks;

import support.util.ParcelUtils;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleCallbackTask extends RemoteTask {
    public final MeasurementClient client;
    public final Bundle bundle;
    public final BlockingBundleResult callback;

    public BundleCallbackTask(MeasurementClient measurementClient, Bundle bundle, BlockingBundleResult binderToInterfaceConverter) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.bundle = bundle;
        this.callback = binderToInterfaceConverter;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.service;
        ParcelUtils.checkNotNull(sessionService);
        sessionService.registerListener(this.bundle, this.callback, this.startTime);
    }

    @Override
    public final void onCallFailed() {
        this.callback.setResult(null);
    }
}
