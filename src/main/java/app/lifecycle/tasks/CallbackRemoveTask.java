package app.lifecycle.tasks;

import support.util.ParcelUtils;

import android.os.RemoteException;

public final class CallbackRemoveTask extends RemoteTask {
    public final MeasurementClient client;
    public final BinderToInterfaceConverter callback;

    public CallbackRemoveTask(MeasurementClient measurementClient, BinderToInterfaceConverter binderToInterfaceConverter) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.callback = binderToInterfaceConverter;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.remoteService;
        ParcelUtils.checkNotNull(sessionService);
        ((SessionService) sessionService).unsubscribe(this.callback);
    }

    @Override
    public final void onFinished() {
        this.callback.setResult(null);
    }
}
