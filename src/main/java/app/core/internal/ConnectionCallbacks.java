package app.core.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.account.service.ServiceClient;

/** Bootstrap's connection callbacks: once the cache service is connected, loads the requested stream into the future on a background thread. */
public final class ConnectionCallbacks implements ServiceClient.ConnectionCallbacks {
    public final SessionHolder2 owner;
    public final DeepLinkInfo info;
    public final ListenableValueFuture future;

    public ConnectionCallbacks(SessionHolder2 owner, DeepLinkInfo info, ListenableValueFuture future) {
        this.owner = owner;
        this.info = info;
        this.future = future;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        synchronized (owner.lock) {
            if (owner.active) {
                return;
            }
            owner.active = true;
            FeatureAvailabilityClient client = owner.session;
            if (client != null) {
                AppExecutors.cachedExecutor.execute(new StreamLoadTask(this, client, info, future));
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
