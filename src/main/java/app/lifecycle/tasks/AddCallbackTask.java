/*
 * Forwards a permission request to the client's remote session service and reports failure through
 * the same callback that would receive the reply. The task stores the name, tag, enabled flag and
 * callback at construction. performCall reads the client's current service only when the task
 * runs, and onCallFailed hands the callback a null result.
 */
package app.lifecycle.tasks;

import support.util.ParcelUtils;

import android.os.RemoteException;

public final class AddCallbackTask extends RemoteTask {
    public final MeasurementClient client;
    public final BlockingBundleResult callback;
    public final boolean enabled;
    public final String name;
    public final String tag;

    public AddCallbackTask(MeasurementClient measurementClient, String str, String str2, boolean z, BlockingBundleResult binderToInterfaceConverter) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.name = str;
        this.tag = str2;
        this.enabled = z;
        this.callback = binderToInterfaceConverter;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService sessionService = this.client.service;
        ParcelUtils.checkNotNull(sessionService);
        sessionService.requestPermission(this.name, this.tag, this.enabled, this.callback);
    }

    @Override
    public final void onCallFailed() {
        this.callback.setResult(null);
    }
}
