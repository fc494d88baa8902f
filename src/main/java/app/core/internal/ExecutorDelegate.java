/*
 * Turns a Request2 into a ListenableFuture by passing it, with the Binder calling uid, to the
 * RemoteServiceStub from the bridge's httpClient provider.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.Binder;

public final class ExecutorDelegate implements ActionFactory {

    public final RequestChainFactory bridge;

    @Override
    public final ListenableFuture create(final Request2 params) {
        RemoteServiceStub stub = (RemoteServiceStub) this.bridge.httpClient.get();

        // The uid of the process whose IPC call this thread is serving, or this process's own uid
        // outside such a call.
        int uid = Binder.getCallingUid();
        ListenableFuture result = stub.processForCaller(params, uid);
        return result;
    }

    public ExecutorDelegate(final RequestChainFactory bridge) {
        this.bridge = bridge;
    }


}
