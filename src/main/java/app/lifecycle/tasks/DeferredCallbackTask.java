/*
 * Passes the given string and a BlockingBundleResult to the remote service's subscribe call, so a
 * caller waiting on that holder can pick up what the service delivers.
 */
package app.lifecycle.tasks;

import shared.util.ParcelUtils;

import android.os.RemoteException;

public final class DeferredCallbackTask extends RemoteTask {
    public final MeasurementClient client4;
    public final String appInstanceId;
    public final BlockingBundleResult callbackHolder;

    public DeferredCallbackTask(MeasurementClient measurementClient, String str, BlockingBundleResult blockingBundleResult) {
        super(measurementClient, true);
        this.client4 = measurementClient;
        this.appInstanceId = str;
        this.callbackHolder = blockingBundleResult;
    }

    @Override
    public final void performCall() throws RemoteException {
        SessionService service = this.client4.service;
        ParcelUtils.checkNotNull(service);
        service.subscribe(this.appInstanceId, this.callbackHolder);
    }

    /**
     * Stores a null result when the client is disabled or the call throws, so a waiter on the
     * holder gets an answer even though the service never replied.
     */
    @Override
    public final void onCallFailed() {
        this.callbackHolder.setResult(null);
    }
}
