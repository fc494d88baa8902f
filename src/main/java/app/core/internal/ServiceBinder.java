package app.core.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import app.account.service.ServiceClient;

/** RemoteServiceHolder's connection callbacks: once connected, holds the cache service's interface and wakes the threads waiting on the lock. */
public final class ServiceBinder implements ServiceClient.ConnectionCallbacks {
    public final RemoteServiceHolder owner;

    public ServiceBinder(RemoteServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        synchronized (owner.lock) {
            try {
                if (owner.connection != null) {
                    owner.service = (RemoteServiceProxy2) owner.connection.getConnectedService();
                }
            } catch (DeadObjectException e) {
                Logger3.errorWithThrowable("", e);
                RemoteServiceHolder.disconnect(owner);
            }
            owner.lock.notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (owner.lock) {
            owner.service = null;
            owner.lock.notifyAll();
        }
    }
}
