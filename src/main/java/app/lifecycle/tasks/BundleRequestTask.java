/*
 * Passes a bundle of extras to the remote session service together with the task's inherited start
 * time. It holds no callback, so it does not override onCallFailed and no result is handed back on
 * failure.
 */
package app.lifecycle.tasks;

import support.util.ParcelUtils;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleRequestTask extends RemoteTask {
    public final MeasurementClient client;
    public final Bundle bundle;

    public BundleRequestTask(MeasurementClient measurementClient, Bundle bundle) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.bundle = bundle;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.service;
        ParcelUtils.checkNotNull(sessionService);
        sessionService.onExtrasReceived(this.bundle, this.startTime);
    }
}
