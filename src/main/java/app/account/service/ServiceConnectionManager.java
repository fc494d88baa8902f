/*
 * Process-wide entry point for service binding. A shared lock guards lazy creation of one
 * ConnectionManager and one HandlerThread. unbindService removes a ServiceConnection from the
 * per-key state held by that ConnectionManager, and once no connections remain it schedules the
 * real unbind on that manager's handler.
 */
package app.account.service;

import app.common.ParcelUtils;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class ServiceConnectionManager {
    public static final Object lock = new Object();
    @Nullable
    public static ConnectionManager instance;
    @Nullable
    public static HandlerThread handlerThread;

    public abstract boolean bindService(ConnectionKey bindState, ServiceConnection connection, String isRestarter, @Nullable Executor executor);

    public final void unbindService(@NonNull String serviceName, @NonNull String className, @NonNull ServiceConnection connection, @NonNull String baseName, boolean bool) {
        ConnectionKey connectionKey = new ConnectionKey(serviceName, className, bool);
        // getInstance only ever creates a ConnectionManager, so the cast holds for instances
        // obtained from it.
        ConnectionManager connectionManager = (ConnectionManager) this;
        ParcelUtils.checkNotNull(connection, StringDecryptor.decrypt(""));
        // The removal and the emptiness check run under the map's monitor, so both see one
        // consistent state.
        synchronized (connectionManager.connectionStates) {
            BoundServiceState serviceState = (BoundServiceState) connectionManager.connectionStates.get(connectionKey);
            // Unbinding a key that was never bound, or a connection not registered under that key,
            // throws instead of being ignored.
            if (serviceState == null) {
                throw new IllegalStateException(StringDecryptor.decrypt("") + connectionKey.toString());
            }
            if (!serviceState.connections.containsKey(connection)) {
                throw new IllegalStateException(StringDecryptor.decrypt("") + connectionKey.toString());
            }
            serviceState.connections.remove(connection);
            // Schedule the actual unbind once the last connection is gone
            if (serviceState.connections.isEmpty()) {
                // Message what 0 carries the key, and the send is delayed by retryDelayMs instead
                // of unbinding at once.
                Message message = connectionManager.handler.obtainMessage(0, connectionKey);
                connectionManager.handler.sendMessageDelayed(message, connectionManager.retryDelayMs);
            }
        }
    }

    @NonNull
    public static ServiceConnectionManager getInstance(@NonNull Context context) {
        Object object = lock;
        synchronized (object) {
            if (instance == null) {
                // Storing the application context keeps the singleton from holding on to an
                // Activity.
                instance = new ConnectionManager(context.getApplicationContext(), context.getMainLooper(), null);
            }
        }
        return instance;
    }

    @NonNull
    public static HandlerThread getHandlerThread() {
        Object object = lock;
        synchronized (object) {
            if (handlerThread != null) {
                return handlerThread;
            }
            // The thread is created and started once with priority 9, and later calls return that
            // same started thread.
            handlerThread = new HandlerThread(StringDecryptor.decrypt(""), 9);
            handlerThread.start();
            return handlerThread;
        }
    }
}
