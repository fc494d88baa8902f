package app.core.internal;

import app.account.service.ServiceClient;
import app.error.dialog.ConnectionResult;

/** Bootstrap's connection-failure listener: the cache service could not be reached, so the stream future fails. */
public final class FailureNotifier implements ServiceClient.OnConnectionFailedListener {
    public static final String CONNECTION_FAILED = "Connection to the cache service failed";

    public final SessionHolder2 owner;
    public final ListenableValueFuture future;

    public FailureNotifier(SessionHolder2 owner, ListenableValueFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (owner.lock) {
            ListenableValueFuture.checkState(future.future.setFailure(new RuntimeException(CONNECTION_FAILED)));
        }
    }
}
