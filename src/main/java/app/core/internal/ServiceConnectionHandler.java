// Stand-in for the ad SDK's connection to its remote ad-request service, which the first commit lacks: it binds to
// nothing, so connect() fails the connection future at once (the request reports its failure to the caller).
package app.core.internal;

import android.content.Context;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceConnectionHandler {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final SettableFuture connectFuture = SettableFuture.create();
    public boolean connectRequested;
    public MessageParcel serviceBinder;

    public ServiceConnectionHandler(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public final void connect() {
        this.connectFuture.setException(new IllegalStateException("ad request service unavailable"));
    }

    public final void onConnectComplete() {
    }
}
