/*
 * Tracks one key's binding and fans the service callbacks out to every client registered for that
 * key. status is 3 while a bind is pending, 1 once connected, and 2 when unbound or disconnected.
 * bind posts a timeout message that onServiceConnected, onServiceDisconnected and unbind cancel.
 * The connection callbacks lock the manager's map, the same lock ConnectionManager holds while
 * calling addConnection, bind and the getters.
 */
package app.bind.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// service state by key
public final class ConnectionState implements ServiceConnection, BindingCallback {
	/**
	 * Keyed by client connection; ConnectionManager passes the same object as both key and value.
	 */
	public final Map<ServiceConnection, ServiceConnection> connections;
	public final JsonUtil key;
	public int status;
	public boolean bound;
	public ComponentName componentName;
	@Nullable public IBinder binder;
	public final ConnectionManager manager;
	/**
	 * The bind is marked pending before bindService is called. On success, message 1 is posted to
	 * fire after the idle timeout unless a connect or disconnect callback removes it first.
	 */
	public final void bind(String action) { this.status = 3;
		boolean wasBound = bound =ConnectionManager.getConnector(manager).
						bindService(ConnectionManager.getContext(manager),
								action,
								key.buildIntent(ConnectionManager.getContext(manager)),
								this,
								key.getBindFlags()); if (wasBound) { final Handler handler= ConnectionManager.getHandler(manager);
Message msg= handler.obtainMessage(1, this.key);
		handler.sendMessageDelayed(msg, ConnectionManager.getIdleTimeout(manager));
		} else { this.status = 2;

		// A failed bind resets status to 2 and still calls unbindService, ignoring the
		// IllegalArgumentException it can raise.
		try { ConnectionManager.getConnector(manager).unbindService(ConnectionManager.getContext(manager), this); } catch (IllegalArgumentException e) {  }
		}
	}
	/**
	 * The pending bind timeout is cancelled first, so the handler cannot later report a disconnect
	 * for a state already released.
	 */
	public final void unbind(String action) { ConnectionManager.getHandler(manager).removeMessages(1,key);
		ConnectionManager.getConnector(manager).unbindService(ConnectionManager.getContext(manager), this); bound = false; status = 2;
	}
	public final boolean hasNoConnections() {
		return this.connections.isEmpty();
	}
	@Override
	public final void onServiceConnected(final ComponentName serviceName, final IBinder service) {
		final Object lock =ConnectionManager.getConnections(manager);
		synchronized ( lock ) {
			Handler handler;
			handler= ConnectionManager.getHandler(manager);
// A connection arriving cancels the bind timeout.
handler.removeMessages(1, key);
			// Binder and name are cached so clients added later can be told at once through
			// getBinder and getComponentName. The call is then forwarded to every client and
			// status set to 1.
			binder = service; componentName = serviceName; Collection connections= this.connections.values();for (Iterator iterator = connections.iterator();iterator.hasNext();) {ServiceConnection o= (ServiceConnection) iterator.next();
						o.onServiceConnected(serviceName,service);}status = 1;return;
		}}

	@Override
	public final void onServiceDisconnected(final ComponentName serviceName) {
		final Object lock = ConnectionManager.getConnections(manager);
		synchronized (lock) {
			// The binder is cleared but the name kept; status 2 lets the next connect for this key
			// start a new bind.
			ConnectionManager.getHandler(manager).removeMessages(1, this.key);
			binder = null; componentName = serviceName; for (Object o : this.connections.values()) {
						final ServiceConnection connection = (ServiceConnection) o;
				connection.onServiceDisconnected(serviceName);
			}
			status = 2;
		}
	}
	/**
	 * The action argument plays no part in storing the client.
	 */
	public final void addConnection(ServiceConnection connection, ServiceConnection bindingCallback, String action) {
		final Map<ServiceConnection, ServiceConnection> connectionMap = this.connections;
		final ServiceConnection connectionKey = connection;
		connectionMap.put(connectionKey, bindingCallback);
	}

	public final void removeConnection(ServiceConnection connection, String action) { this.connections.remove(connection);
	}

	public final boolean hasConnection(ServiceConnection connection) {
		return this.connections.containsKey(connection);
	}

	public final boolean isBound() {
		return this.bound;
	}

	public final int getStatus() {
		return this.status;
	}

	@Nullable public final IBinder getBinder() {
		return this.binder;
	}

	public final ComponentName getComponentName() {
		return this.componentName;
	}


	/**
	 * New states start at status 2, unbound, until bind is called.
	 */
	public ConnectionState(ConnectionManager connectionManager, JsonUtil Json) {
		this.manager= connectionManager;
		this.key= Json;
		this.connections = new HashMap<>();
		this.status = 2;
	}

}
