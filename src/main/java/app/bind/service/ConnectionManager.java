/*
 * Shares one service binding per key among many ServiceConnection clients. connect and disconnect
 * keep a map from key to ConnectionState under that map's lock. The first client for a key starts
 * a bind, later clients join the existing state, and the last to leave schedules an unbind after a
 * delay. Delayed messages go to a main-looper handler whose callback does the unbinding and the
 * bind timeout. The static accessors give that callback and ConnectionState access to this
 * manager's fields.
 */
package app.bind.service;

import app.listeners.StringDecryptor;

import app.bind.tracking.ServiceBinder;
import app.metadata.ipc.CallbackHandler;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionManager extends ConnectionSupervisor {
    public final Context context;
    public final Handler handler;
    public final long unbindDelay;
    public final long idleTimeout;
    /**
     * Every access shown holds this map's own monitor, which ConnectionState and the handler
     * callback lock too.
     */
    @GuardedBy("connectionStatus")
    public final HashMap<JsonUtil, ConnectionState> connections = new HashMap<>();
    public final ServiceBinder connector;
    public ConnectionManager(Context context) {
        // The application context is kept so the manager holds no short-lived context.
        this.context = context.getApplicationContext();
       handler
               = new CallbackHandler(context.getMainLooper(), new ConnectionHandlerCallback(this, null));
        connector = ServiceBinder.getInstance();
        // A departing last client starts a 5000 ms wait before unbinding, and a bind not connected
        // after 300000 ms (5 minutes) is treated as disconnected.
        unbindDelay = 5000L;
        idleTimeout = 300000L;
    }

    @Override
    public final boolean connect (JsonUtil key, ServiceConnection connection, String action) {
        ArgumentChecks.checkNotNull(connection, StringDecryptor.decrypt(""));
        Object svConnections = connections;
        synchronized (svConnections) {
            ConnectionState state = this.connections.get(key);
            // For the first client of a key, the state is created, the client added and the bind
            // started before the state is stored.
            if (state == null) {
                state = new ConnectionState(this, key);
                state.addConnection(connection, connection,action);
                state.bind(action);
                this.connections.put(key, state);
            } else {
                // This cancels a pending unbind (message 0), so a client arriving within the
                // unbind delay reuses the existing binding.
                this.handler.removeMessages(0, key);
                // Registering the same ServiceConnection twice for one key throws
                // IllegalStateException.
                if (state.hasConnection(connection)) {
                    String query = String.valueOf(key);
                    StringBuilder builder = new StringBuilder(String.valueOf(query).length() + 81);
                    builder.append(StringDecryptor.decrypt(""));
                    builder.append(query);
                    throw new IllegalStateException(builder.toString());
                } else {
                    state.addConnection(connection, connection,action);
                    // At status 1 the service is already connected, so the new client is told at
                    // once with the cached name and binder. At status 2 it is unbound, so a fresh
                    // bind starts. At status 3 the bind is pending and onServiceConnected will
                    // reach every registered client.
                    switch(state.getStatus()) {
                        case 1:connection.onServiceConnected(state.getComponentName(), state.getBinder());
                            break;
                        case 2: state.bind(action);
                            break;
                    }
                }
            }
            // This returns whether the last bind attempt succeeded, not whether the service has
            // connected yet.
            return state.isBound();
        }
    }

    @Override
    public final void disconnect (JsonUtil key, ServiceConnection connection, String action) {
        ArgumentChecks.checkNotNull(connection, StringDecryptor.decrypt(""));
        Object svConnections = connections;
        synchronized (svConnections) {
            ConnectionState state = this.connections.get(key);
            // Disconnecting an unknown key, or a client not registered for it, throws
            // IllegalStateException.
            if (state == null) {
                String query = String.valueOf(key);
                StringBuilder builder = new StringBuilder(String.valueOf(query).length() + 50);
                builder.append(StringDecryptor.decrypt(""));
                builder.append(query);
                throw new IllegalStateException(builder.toString());
            } else if (!state.hasConnection(connection)) {
                String query = String.valueOf(key);
                StringBuilder builder = new StringBuilder(String.valueOf(query).length() + 76);
                builder.append(StringDecryptor.decrypt(""));
                builder.append(query);
                throw new IllegalStateException(builder.toString());
            } else {
                state.removeConnection(connection,action);
                // When the last client leaves, message 0 is posted instead of unbinding now. For
                // example, a disconnect at 0 s followed by a connect at 3 s keeps the binding,
                // because connect removes the message.
                if (state.hasNoConnections()) {
                    Message message = this.handler.obtainMessage(0, key);
                    this.handler.sendMessageDelayed(message, this.unbindDelay);
                }
                return;
            }
        }
    }

    /**
     * getConnections returns the live map itself, which callers also use as their lock.
     */
    public static HashMap getConnections(ConnectionManager manager) {
        return manager.connections;
    }

    public static Handler getHandler(ConnectionManager manager) {
        return manager.handler;
    }

    public static Context getContext(ConnectionManager manager) {
        return manager.context;
    }

    public static ServiceBinder getConnector(ConnectionManager manager) {
        return manager.connector;
    }

    public static long getIdleTimeout(ConnectionManager manager) {
        return manager.idleTimeout;
    }
}
