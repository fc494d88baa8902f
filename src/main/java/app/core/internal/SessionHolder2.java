/*
 * Owns an optional FeatureAvailabilityClient and releases it under a lock.
 */
package app.core.internal;

import android.content.Context;
import android.os.Binder;

import androidx.annotation.Nullable;

public final class SessionHolder2 {
	
	public final Context context;
	public final Object lock = new Object();
	@Nullable public FeatureAvailabilityClient session;
	public boolean active;
	
	public SessionHolder2( Context context) {
		this.context = context;
	}
	
	/**
	 * While holding the lock, it disconnects and clears the session, then flushes pending binder
	 * commands; later calls find a null session and do nothing.
	 */
	public static void release( SessionHolder2 instance) {
		synchronized (instance.lock) {
			if (instance.session != null) {
				instance.session.disconnect();
				instance.session = null;
				Binder.flushPendingCommands();
			}
		}
	}
	
}
