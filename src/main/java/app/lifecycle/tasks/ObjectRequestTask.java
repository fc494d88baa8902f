package app.lifecycle.tasks;

import app.dynamic.ObjectWrapper;
import support.util.ParcelUtils;

import android.os.RemoteException;

public final class ObjectRequestTask extends RemoteTask {
    public final MeasurementClient client;
    public final String key;
    public final Object value;

    public ObjectRequestTask(MeasurementClient measurementClient, String str, Object obj) {
        super(measurementClient, false);
        this.client = measurementClient;
        this.key = str;
        this.value = obj;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.remoteService;
        ParcelUtils.checkNotNull(sessionService);
        ((SessionService) sessionService).reportValue(5, this.key, new ObjectWrapper<>(this.value), new ObjectWrapper<>(null), new ObjectWrapper<>(null));
    }
}
