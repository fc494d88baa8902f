package app.core.internal;

import androidx.annotation.NonNull;

public final class ConnectionReleaser implements OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o00000oo.o0OoOo0.OooO0O0_2 {
	public final RemoteServiceHolder owner;

	public ConnectionReleaser(RemoteServiceHolder remoteServiceHolder) {
		this.owner = remoteServiceHolder;
	}

	// Drops the service and connection and wakes every thread waiting on the lock.
	@Override
	public final void OoooooO(@NonNull OooO.OooOO0o.OooO0O0.OooO00o.OooO0Oo.o0O0O00 connectionResult) {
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
