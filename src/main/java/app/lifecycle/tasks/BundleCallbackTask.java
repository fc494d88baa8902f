package app.lifecycle.tasks;

import support.util.ParcelUtils;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleCallbackTask extends RemoteTask {
    public final MeasurementClient client;
    public final Bundle bundle;
    public final BinderToInterfaceConverter callback;

    public BundleCallbackTask(MeasurementClient measurementClient, Bundle bundle, BinderToInterfaceConverter binderToInterfaceConverter) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.bundle = bundle;
        this.callback = binderToInterfaceConverter;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.remoteService;
        ParcelUtils.checkNotNull(sessionService);
        ((SessionService) sessionService).sendBundle(this.bundle, this.callback, this.startTime);
    }

    @Override
    public final void onFinished() {
        this.callback.setResult(null);
    }
}
