/*
 * Resets a shared RemoteServiceHolder when its service connection fails, so threads blocked on the
 * holder's lock wake and find no service.
 */
package app.core.internal;

import androidx.annotation.NonNull;

public final class ConnectionReleaser implements app.account.service.ServiceClient.OnConnectionFailedListener {
	public final RemoteServiceHolder owner;

	public ConnectionReleaser(RemoteServiceHolder remoteServiceHolder) {
		this.owner = remoteServiceHolder;
	}

	// Drops the service and connection and wakes every thread waiting on the lock.
	@Override
	public final void onConnectionFailed(@NonNull app.error.dialog.ConnectionResult connectionResult) {
		// Synchronizing on the same lock is required for notifyAll, and it keeps the reset atomic
		// for readers that also lock it.
		synchronized (owner.lock) {
			RemoteServiceHolder remoteServiceHolder = owner;
			remoteServiceHolder.service = null;
			if (remoteServiceHolder.connection != null) {
				remoteServiceHolder.connection = null;
			}
			remoteServiceHolder.lock.notifyAll();
		}
	}
}
