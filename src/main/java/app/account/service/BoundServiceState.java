/*
 * Tracks one bound service per ConnectionKey and fans its connection callbacks out to every
 * ServiceConnection registered in connections. ConnectionManager creates it and calls connect; the
 * platform then calls onServiceConnected, onServiceDisconnected or onBindingDied, each of which
 * updates binder, componentName and connectState under the manager's connectionStates lock.
 * connectState is 2 when idle or disconnected, 3 while a bind is pending and 1 once connected.
 */
package app.account.service;

import app.ipc.binding.connect.ServiceBinder;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class BoundServiceState implements ServiceConnection, BindingListener {
    /**
     * Registered clients, each stored as both key and value; the manager rejects a second
     * registration of the same connection.
     */
    public final Map connections;
    public final ConnectionManager manager;

    public final ConnectionKey key;
    @Nullable
    public IBinder binder;
    public int connectState;
    public ComponentName componentName;
    public boolean bound;

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName a1) {
        // A dead binding is handled as a disconnect, so every listener is told and the state
        // returns to 2.
        onServiceDisconnected(a1);
    }

    public final void connect(String packageName, @Nullable Executor executor) {
        this.connectState = 3;

        // StrictMode on API 31 and later is loosened only for the bind call and restored in the
        // finally block, even if binding throws.
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(policy).permitUnsafeIntentLaunch().build());
        }

        try {
            ConnectionManager manager = this.manager;
            ServiceBinder registry = manager.connectionFactory;
            Context appContext = manager.appContext;

            // 4225 are the flags handed to Context.bindService
            if (this.bound = registry.bindWithGuard(appContext, packageName, key.buildIntent(appContext), this, 4225, true, executor))
            {
                // Posts message 1 for this key after idleTimeoutMs; both connection callbacks
                // remove it, so it is only delivered if neither arrives in time.
                Message message = this.manager.handler.obtainMessage(1, key);
                this.manager.handler.sendMessageDelayed(message, this.manager.idleTimeoutMs);
            } else {
                this.connectState = 2;

                try
                {
                    ConnectionManager owner = this.manager;
                    // A failed bind is still unbound to release any registration;
                    // Context.unbindService throws IllegalArgumentException for a connection it
                    // does not know, which is ignored here.
                    owner.connectionFactory.unbindService(owner.appContext, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
    {
        var instance = this.manager;

        synchronized (instance.connectionStates) {

            this.manager.handler.removeMessages(1, this.key);

            this.binder = paramIBinder;
            this.componentName = paramComponentName;
            for (ServiceConnection localServiceConnection : (Collection<ServiceConnection>) connections.values()) {
                localServiceConnection.onServiceConnected(paramComponentName, paramIBinder);
            }

            this.connectState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName paramComponentName)
    {
        var instance = this.manager;

        synchronized (instance.connectionStates) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = paramComponentName;

            for (ServiceConnection localServiceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                localServiceConnection.onServiceDisconnected(paramComponentName);
            }

            this.connectState = 2;
        }

    }

    public BoundServiceState(ConnectionManager manager, ConnectionKey info) {
        this.manager = manager;
        this.key = info;
        this.connections = new HashMap();
        this.connectState = 2;
    }
}
