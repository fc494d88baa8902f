/*
 * Sends a timeout notice for the stored key to the remote session service, passing the inherited
 * endTime rather than startTime. It has no callback, so it keeps the base class's failure
 * handling.
 */
package app.lifecycle.tasks;

import support.util.ParcelUtils;

import android.os.RemoteException;

public final class ClearStringTask extends RemoteTask {
    public final MeasurementClient client;
    public final String key;

    public ClearStringTask(MeasurementClient measurementClient, String str) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.key = str;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.service;
        ParcelUtils.checkNotNull(sessionService);
        sessionService.notifyTimeout(this.key, this.endTime);
    }
}
