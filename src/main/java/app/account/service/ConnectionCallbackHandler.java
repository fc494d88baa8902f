package app.account.service;

import app.listeners.StringDecryptor;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * The connection manager's handler callbacks: message 0 unbinds a service that has kept no connection through
 * the grace period, message 1 gives up on a bind whose callback did not come in time.
 */
public final class ConnectionCallbackHandler implements Handler.Callback {
    public final ConnectionManager manager;

    public ConnectionCallbackHandler(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                synchronized (manager.connectionStates) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    BoundServiceState state = (BoundServiceState) manager.connectionStates.get(key);
                    if (state != null && state.connections.isEmpty()) {
                        if (state.bound) {
                            manager.handler.removeMessages(1, key);
                            manager.connectionFactory.unbindService(manager.appContext, state);
                            state.bound = false;
                            state.connectState = 2;
                        }
                        manager.connectionStates.remove(key);
                    }
                }
                return true;
            case 1:
                synchronized (manager.connectionStates) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    BoundServiceState state = (BoundServiceState) manager.connectionStates.get(key);
                    if (state != null && state.connectState == 3) {
                        Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), new Exception());
                        ComponentName componentName = state.componentName;
                        if (componentName == null) {
                            componentName = new ComponentName(key.packageName == null ? "" : key.packageName,
                                    StringDecryptor.decrypt(""));
                        }
                        state.onServiceDisconnected(componentName);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
