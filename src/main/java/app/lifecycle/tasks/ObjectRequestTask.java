/*
 * Sends one wrapped object under the stored key to the remote session service through
 * dispatchBatch with code 5. The two remaining object slots are filled with wrapped nulls.
 */
package app.lifecycle.tasks;

import com.google.android.gms.dynamic.ObjectWrapper;
import support.util.ParcelUtils;

import android.os.RemoteException;

public final class ObjectRequestTask extends RemoteTask {
    public final MeasurementClient client;
    public final String key;
    public final Object value;

    public ObjectRequestTask(MeasurementClient measurementClient, String str, Object obj) {
        // This constructor passes false to the base constructor, where the other RemoteTask
        // subclasses beside it pass true.
        super(measurementClient, false);
        this.client = measurementClient;
        this.key = str;
        this.value = obj;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.service;
        ParcelUtils.checkNotNull(sessionService);
        sessionService.dispatchBatch(5, this.key, ObjectWrapper.wrap(this.value), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
