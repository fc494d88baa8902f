/*
 * Handles the delayed messages that ConnectionManager and ConnectionState post to the main-looper
 * handler. It acts on the shared connections map while holding that map's lock. Message 0 drops a
 * key's state once it has no clients, unbinding it first if still bound. Message 1 fires when a
 * bind has stayed pending for the idle timeout, and reports the service as disconnected to every
 * client of that key.
 */
package app.bind.service;

import app.listeners.StringDecryptor;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ConnectionHandlerCallback implements Handler.Callback {
    public final ConnectionManager manager;
    /**
     * The key argument is not stored; only the manager is kept.
     */
    public ConnectionHandlerCallback(ConnectionManager accountManagerService, ConnectionKey key) {
        manager = accountManagerService;
    }
    // Message 0 unbinds an idle connection, message 1 handles a binding that timed out
    @Override
    public final boolean handleMessage(Message message) {
        int whatMessage = message.what;
        if(whatMessage != 0) {
            if(whatMessage != 1) {
                return false;
            }
            // This locks the same map that connect, disconnect and the ConnectionState callbacks
            // lock, so the check and the disconnect cannot interleave with them.
            synchronized (ConnectionManager.getConnections(manager)) {
                JsonUtil key = (JsonUtil) message.obj;
                ConnectionState connectionState = (ConnectionState) ConnectionManager.getConnections(manager).get(key);
                // Status 3 means bind() was called and onServiceConnected has not arrived yet; a
                // state that already connected (status 1) is left alone.
                if(connectionState != null && connectionState.getStatus() == 3) {
                    String format = StringDecryptor.decrypt("");
                    String valueOf = String.valueOf(key);
                    StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 47);
                    sb.append(StringDecryptor.decrypt(""));
                    sb.append(valueOf);
                    Log.e(format, sb.toString(), new Exception());
                    // The name falls back from the state's last component name, to the key's, to
                    // one built from the key's package name, so the callback receives a name.
                    ComponentName componentName = connectionState.getComponentName();
                    if(componentName == null) {
                        componentName = key.getComponentName();
                    }
                    if(componentName == null) {
                        String packageName = key.getPackageName();
                        ArgumentChecks.checkNotNull((Object) packageName);
                        String className = StringDecryptor.decrypt("");
                        componentName = new ComponentName(packageName, className);
                    }
                    connectionState.onServiceDisconnected(componentName);
                }
                return true;
            }
        } else {
            synchronized (ConnectionManager.getConnections(manager)) {
                JsonUtil key2 = (JsonUtil) message.obj;
                ConnectionState connectionState2 = (ConnectionState) ConnectionManager.getConnections(manager).get(key2);
                // A client may have rejoined during the unbind delay, so only a state that is
                // still empty is unbound and removed from the map.
                if(connectionState2 != null && connectionState2.hasNoConnections()) {
                    if(connectionState2.isBound()) {
                        connectionState2.unbind(StringDecryptor.decrypt(""));
                    }
                    ConnectionManager.getConnections(manager).remove(key2);
                }
                return true;
            }
        }
    }
}
