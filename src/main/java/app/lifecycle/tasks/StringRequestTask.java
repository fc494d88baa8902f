/*
 * Reports an error for the stored name to the remote session service, passing the task's inherited
 * endTime. It keeps no callback, so failure handling is left to the base class.
 */
package app.lifecycle.tasks;

import support.util.ParcelUtils;

import android.os.RemoteException;

public final class StringRequestTask extends RemoteTask {
    public final MeasurementClient client;
    public final String name;

    public StringRequestTask(MeasurementClient measurementClient, String str) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.name = str;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.service;
        ParcelUtils.checkNotNull(sessionService);
        sessionService.notifyError(this.name, this.endTime);
    }
}
