package app.account.service;

import app.error.dialog.ConnectionResult;
import app.error.dialog.ErrorResolver;
import app.listeners.StringDecryptor;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client of a bound remote service: binds it through ServiceConnectionManager, asks the broker for the service
 * binder and reports the outcome on its handler (ServiceHandler) to the callbacks.
 * States: 1 disconnected, 2 connecting, 3 connecting to the local service, 4 connected, 5 disconnecting.
 */
public abstract class ServiceClient<T extends IInterface> {
    public static final String defaultAccountName = StringDecryptor.decrypt("");

    public final Context context;
    public final Looper looper;
    public final Handler handler;
    public final int apiLevel;
    @Nullable
    public final String realClientName;
    public final Object stateLock = new Object();
    public final Object listenerLock = new Object();
    public final AtomicInteger connectionSequence = new AtomicInteger(0);
    public final ArrayList<PendingRequest> listenerHolders = new ArrayList<>();
    @Nullable
    public final ConnectionCallbacks connectionCallbacks;
    @Nullable
    public final OnConnectionFailedListener connectionFailedListener;

    public int state = 1;
    @Nullable
    public T service;
    @Nullable
    public BoundServiceConnection connection;
    @Nullable
    public ServiceInterface serviceConnector;
    public ResultCallback connectionResultCallback;
    @Nullable
    public ConnectionResult connectionResult;
    public boolean connectionFailed;
    @Nullable
    public ResponseData resolvedService;
    @Nullable
    public String attributionTag;
    @Nullable
    public String disconnectToken;
    @Nullable
    public Marker connectionListener;

    public ServiceClient(Context context, Looper looper, int apiLevel, @Nullable ConnectionCallbacks connectionCallbacks,
                         @Nullable OnConnectionFailedListener connectionFailedListener, @Nullable String realClientName) {
        this.context = context;
        this.looper = looper;
        this.handler = new ServiceHandler(this, looper);
        this.apiLevel = apiLevel;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.realClientName = realClientName;
    }

    /** The form the API clients use: binding goes through the shared connection manager and availability check. */
    public ServiceClient(Context context, Looper looper, ServiceConnectionManager connectionManager, ErrorResolver availability,
                         int apiLevel, @Nullable ConnectionCallbacks connectionCallbacks,
                         @Nullable OnConnectionFailedListener connectionFailedListener, @Nullable String realClientName) {
        this(context, looper, apiLevel, connectionCallbacks, connectionFailedListener, realClientName);
    }

    /** The message given with the last disconnect, if any. */
    @Nullable
    public String getConnectionToken() {
        return disconnectToken;
    }

    public void setTokenAndDisconnect(String token) {
        disconnectToken = token;
        disconnect();
    }

    public boolean isAccountRequired() {
        return false;
    }

    public boolean isGooglePlayServicesRequired() {
        return true;
    }

    /** The descriptor of the bound service; only while connected. */
    public String getConnectedDescriptor() {
        if (!isConnected()) {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        return getServiceDescriptor();
    }

    /** The features the connected service offers, null before it answered. */
    @Nullable
    public Feature[] getFeatures() {
        ResponseData response = resolvedService;
        return response == null ? null : response.features;
    }

    public void setConnectionListener(Marker listener) {
        connectionListener = listener;
    }

    public int getMinApkVersion() {
        return getApiVersion();
    }

    /** Whether the client reports the service version it talks to; off by default. */
    public boolean isServiceVersionSupported() {
        return false;
    }

    /** Extra arguments sent with the service request. */
    public Bundle getExtraBundle() {
        return new Bundle();
    }

    /** The account the service is asked for; none by default. */
    @Nullable
    public Account getAccount() {
        return null;
    }

    /** The executor that binds the service; null binds on the caller's thread. */
    @Nullable
    public Executor getExecutor() {
        return null;
    }

    /** The scopes the service is asked for. */
    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    public abstract T createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public int getApiVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    public Feature[] getRequiredFeatures() {
        return ServiceRequest.EMPTY_FEATURES;
    }

    /** Connects when the services are available; on success asks for the service, else reports the failure. */
    public void connect() {
        ResultCallback callback = result -> {
            if (result.errorCode == 0) {
                requestService();
            } else if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(result);
            }
        };
        int code = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, getApiVersion());
        if (code == 0) {
            connect(callback);
            return;
        }
        setState(1, null);
        connectionResultCallback = callback;
        handler.sendMessage(handler.obtainMessage(3, connectionSequence.get(), code, null));
    }

    public void connect(ResultCallback callback) {
        connectionResultCallback = callback;
        setState(2, null);
    }

    public void disconnect() {
        connectionSequence.incrementAndGet();
        synchronized (listenerHolders) {
            listenerHolders.clear();
        }
        synchronized (listenerLock) {
            serviceConnector = null;
        }
        setState(1, null);
    }

    public boolean isConnected() {
        synchronized (stateLock) {
            return state == 4;
        }
    }

    public boolean isConnecting() {
        synchronized (stateLock) {
            return state == 2 || state == 3;
        }
    }

    public final T getConnectedService() throws DeadObjectException {
        synchronized (stateLock) {
            if (state == 5) {
                throw new DeadObjectException();
            }
            if (!isConnected()) {
                throw new IllegalStateException(StringDecryptor.decrypt(""));
            }
            return service;
        }
    }

    /** Moves to a state: binds the service when connecting, unbinds it when leaving. */
    @SuppressWarnings("unchecked")
    public final void setState(int newState, @Nullable IInterface newService) {
        synchronized (stateLock) {
            state = newState;
            service = (T) newService;
            if (newState == 1 || newState == 2 || newState == 3) {
                if (connection != null) {
                    ServiceConnectionManager.getInstance(context).unbindService(StringDecryptor.decrypt(""),
                            getStartServiceAction(), connection, realClientName, false);
                    connection = null;
                }
            }
            if (newState == 2 || newState == 3) {
                BoundServiceConnection newConnection = new BoundServiceConnection(this, connectionSequence.get());
                boolean bound;
                try {
                    bound = ServiceConnectionManager.getInstance(context).bindService(new ConnectionKey(
                            StringDecryptor.decrypt(""), getStartServiceAction(), false), newConnection, realClientName, getExecutor());
                } catch (IllegalArgumentException e) {
                    bound = false;
                }
                if (bound) {
                    connection = newConnection;
                } else {
                    handler.sendMessage(handler.obtainMessage(7, connectionSequence.get(), -1, new ConnectionCallback(this, 16)));
                }
            }
        }
    }

    /** Asks the bound broker for the service; the answer comes back through ServiceCallback. */
    public final void requestService() {
        getRemoteService(null, getScopes());
    }

    /** Asks the bound broker for the service for the given account accessor and scopes. */
    public void getRemoteService(@Nullable AccountAccessor accessor, @Nullable Set<Scope> scopes) {
        ServiceRequest request = new ServiceRequest(6, apiLevel, getApiVersion(), context.getPackageName(),
                accessor == null ? null : accessor.asBinder(), scopes == null ? null : scopes.toArray(new Scope[0]), getExtraBundle(), getAccount(), getRequiredFeatures(), getRequiredFeatures(), false, 0, false, attributionTag);
        synchronized (listenerLock) {
            if (serviceConnector == null) {
                return;
            }
            try {
                serviceConnector.getService(new ServiceCallback(this, connectionSequence.get()), request);
            } catch (RemoteException | RuntimeException e) {
                handler.sendMessage(handler.obtainMessage(1, connectionSequence.get(), -1, new BinderConnection(this, 8, null, null)));
            }
        }
    }

    public static boolean isClassAvailable(ServiceClient<?> client) {
        String descriptor = client.getServiceDescriptor();
        if (TextUtils.isEmpty(descriptor)) {
            return false;
        }
        try {
            Class.forName(descriptor);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean setStateIfExpected(ServiceClient<?> client, int expected, int newState, @Nullable IInterface newService) {
        synchronized (client.stateLock) {
            if (client.state != expected) {
                return false;
            }
            client.setState(newState, newService);
            return true;
        }
    }

    /** The binding gave no service: try the local one first (4), or report the failure once that was tried (5). */
    public static void notifyConnectFailure(ServiceClient<?> client, int code) {
        int what = 4;
        synchronized (client.stateLock) {
            if (client.state == 3) {
                client.connectionFailed = true;
                what = 5;
            }
        }
        client.handler.sendMessage(client.handler.obtainMessage(what, client.connectionSequence.get(), code));
    }

    public interface ConnectionCallbacks {
        void onConnected(@Nullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public interface ResultCallback {
        void onResult(ConnectionResult result);
    }

    public interface Marker {
    }
}
