package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureLoader implements ActionFactory {
    public final ServiceConnectionClient owner;

    public FutureLoader(ServiceConnectionClient owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture load(Request2 request) {
        ServiceConnectionClient client = this.owner;
        synchronized (client.stateLock) {
            ListenableFuture listenableFuture;
            int n = client.connectionMode;
            if (n == 1 || n == 2) {
                if (client.started) {
                    listenableFuture = client.future;
                } else {
                    client.connectionMode = 2;
                    client.started = true;
                    client.request = request;
                    client.connector.connect();
                    ListenableValueFuture pendingFuture = client.future;
                    Runnable runnable = () -> client.resolve();
                    ListeningExecutor executor = AppExecutors.directExecutor;
                    pendingFuture.future.addListener(runnable, executor);
                    listenableFuture = client.future;
                }
            } else {
                ErrorHolder errorHolder = new ErrorHolder(2);
                listenableFuture = new ErrorWrapper(errorHolder);
            }
            return listenableFuture;
        }
    }
}
