/*
 * Bridges Android's ServiceConnection callbacks into a ServiceClient. It stores or clears the
 * client's service interface under the client's listenerLock, then posts a message to the client's
 * handler so the rest of connect and disconnect handling runs on that handler's thread. The
 * clientId travels as arg1, and ServiceHandler compares it with the client's current connection
 * sequence to drop callbacks from older binds.
 */
package app.account.service;

import app.listeners.StringDecryptor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

/**
 * ServiceConnection implementation bound to a ServiceClient; forwards connect/disconnect to a message.
 */
public final class BoundServiceConnection implements ServiceConnection {
    public final ServiceClient manager;
    public final int clientId;

    public BoundServiceConnection(ServiceClient connectionManager, int clientId) {
        this.manager = connectionManager;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder serviceType) {
        // A null binder is reported as failure code 16, and no message is posted.
        if (serviceType == null) {
            ServiceClient.notifyConnectFailure(this.manager, 16);
            return;
        }
        synchronized (this.manager.listenerLock) {
            ServiceInterface localIface;
            ServiceClient client = this.manager;
            IInterface localInterface = serviceType.queryLocalInterface(StringDecryptor.decrypt(""));
            // In the same process the binder yields the local ServiceInterface object directly;
            // otherwise calls go through a CallbackProxy wrapping the binder.
            if (localInterface != null && localInterface instanceof ServiceInterface) {
                localIface = (ServiceInterface) localInterface;
            } else {
                localIface = new CallbackProxy(serviceType);
            }
            client.serviceConnector = localIface;
        }
        ServiceClient client = this.manager;
        int id = this.clientId;
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(7, id, -1, new ConnectionCallback(client, 0)));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.listenerLock) {
            this.manager.serviceConnector = null;
        }
        ServiceClient client = this.manager;
        Handler handler = client.handler;
        // Message 6 with arg2 set to 1; ServiceHandler passes arg2 to onConnectionSuspended.
        handler.sendMessage(handler.obtainMessage(6, this.clientId, 1));
    }
}
