/*
 * Shares one BoundServiceState per ConnectionKey among any number of ServiceConnection clients,
 * keeping them in connectionStates and guarding every lookup and state change with that map as the
 * lock. bindService either creates and connects a new state or joins an existing one, replaying a
 * live binder or reconnecting an idle one. The handler carries timed messages keyed by
 * ConnectionKey that BoundServiceState and bindService cancel.
 */
package app.account.service;

import app.ipc.binding.connect.ServiceBinder;

import parcel.util.ParcelUtils;

import app.listeners.StringDecryptor;

import ipc.binder.MainThreadHandler;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConnectionManager extends ServiceConnectionManager {
    public final HashMap connectionStates;
    public final Context appContext;
    public final ConnectionCallbackHandler handlerCallback;

    @Nullable
    public volatile Executor defaultExecutor;
    public volatile Handler handler;

    public final ServiceBinder connectionFactory;
    public final long retryDelayMs;
    public final long idleTimeoutMs;

    @Override
    public final boolean bindService(ConnectionKey paramShowFirstTimeUseListenerRunnable, ServiceConnection paramInfo, String paramExecutor, @Nullable Executor paramServiceConnection) {

        ParcelUtils.checkNotNull(paramInfo, StringDecryptor.decrypt(""));
        boolean param = false;
        synchronized (connectionStates) {
            BoundServiceState boundServiceState = (BoundServiceState) this.connectionStates.get((Object)paramShowFirstTimeUseListenerRunnable);

            // A null executor falls back to defaultExecutor, which the constructor leaves null.
            if (paramServiceConnection == null) {
                paramServiceConnection = defaultExecutor;
            }

            if (boundServiceState == null)
            {
                boundServiceState = new BoundServiceState(this, paramShowFirstTimeUseListenerRunnable);

                boundServiceState.connections.put(paramInfo, paramInfo);
                // connect runs before the state is stored, but the lock is held throughout, so
                // callbacks arriving on other threads block on connectionStates until the map is
                // updated.
                boundServiceState.connect(paramExecutor, paramServiceConnection);
                connectionStates.put(paramShowFirstTimeUseListenerRunnable, boundServiceState);
            }
            else {
                // A new client joining an existing state cancels that key's pending message 0.
                handler.removeMessages(0, paramShowFirstTimeUseListenerRunnable);

                // Registering the same ServiceConnection twice for one key throws
                // IllegalStateException carrying the key's text.
                if (boundServiceState.connections.containsKey(paramInfo)) {
                    String str = paramShowFirstTimeUseListenerRunnable.toString();
                    throw new IllegalStateException(StringDecryptor.decrypt("") + str);
                }

                boundServiceState.connections.put(paramInfo, paramInfo);

                // State 1 hands the cached binder to the new client at once, state 2 rebinds, and
                // state 3 needs nothing since the pending bind will notify every registered
                // client.
                switch (boundServiceState.connectState) {

                    case 1:
                        ((BoundServiceConnection)paramInfo).onServiceConnected(boundServiceState.componentName, boundServiceState.binder);
                        break;
                    case 2:
                        boundServiceState.connect(paramExecutor, paramServiceConnection);
                        break;
                    default:
                        break;
                }
            }
            // Reports whether the most recent bind attempt for this key succeeded.
            param = boundServiceState.bound;
        }

        return param;
    }

    public ConnectionManager(Context param, Looper param1, @Nullable Executor param2) {
        this.connectionStates = new HashMap();
        this.handlerCallback = new ConnectionCallbackHandler(this);

        this.appContext = param.getApplicationContext();
        this.handler = new MainThreadHandler(param1, this.handlerCallback);

        this.connectionFactory = ServiceBinder.getInstance();
        this.retryDelayMs = 5000L;
        this.idleTimeoutMs = 300000L;
        this.defaultExecutor = null;
    }
}
