/*
 * Starts a connection on a ServiceConnectionClient and returns the future tracking it. All reads
 * and writes of the client's mode, flag and stored request happen under its stateLock. This keeps
 * concurrent create calls from starting two connections.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureLoader implements ActionFactory {
    public final ServiceConnectionClient owner;

    public FutureLoader(ServiceConnectionClient owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture create(Request2 request) {
        ServiceConnectionClient client = this.owner;
        synchronized (client.stateLock) {
            ListenableFuture listenableFuture;
            int n = client.connectionMode;
            // Only modes 1 and 2 may connect; any other mode gets an already-failed future
            // carrying ErrorCodeException2(2).
            if (n == 1 || n == 2) {
                if (client.isDisconnecting) {
                    // A second call while the flag is set returns the same eventBus future without
                    // reconnecting.
                    listenableFuture = client.eventBus;
                } else {
                    client.connectionMode = 2;
                    client.isDisconnecting = true;
                    client.sessionStore = request;
                    client.wallet.connect();
                    ListenableValueFuture pendingFuture = client.eventBus;
                    Runnable runnable = () -> client.disconnect();
                    ListeningExecutor executor = AppExecutors.directExecutor;
                    // When the eventBus future completes, disconnect() runs on the direct
                    // executor, on whichever thread completes it.
                    pendingFuture.future.addListener(runnable, executor);
                    listenableFuture = client.eventBus;
                }
            } else {
                ErrorCodeException2 errorHolder = new ErrorCodeException2(2);
                listenableFuture = new ErrorWrapper(errorHolder);
            }
            return listenableFuture;
        }
    }
}
