package app.core.internal;

import app.concurrent.PendingResult;

import android.os.Binder;

public final class ExecutorDelegate implements ActionFactory {

    public final RequestChainFactory bridge;

    @Override
    public final PendingResult handle(final Request2 params) {
        RemoteServiceStub stub = (RemoteServiceStub) this.bridge.httpClient.get();

        int uid = Binder.getCallingUid();
        PendingResult result = stub.processForCaller(params, uid);
        return result;
    }

    public ExecutorDelegate(final RequestChainFactory bridge) {
        this.bridge = bridge;
    }


}
