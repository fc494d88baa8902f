/*
 * Binder proxy for ServiceCallbacks that hands the IBinder and a fixed string to RemoteProxy2.
 */
package app.core.internal;

import android.os.IBinder;

import app.listeners.StringDecryptor;

public final class ServiceProxy3 extends RemoteProxy2 implements ServiceCallbacks {
	public ServiceProxy3(IBinder iBinder) {
		super(iBinder, StringDecryptor.decrypt(""));
	}
}
