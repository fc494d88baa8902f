/*
 * ServiceClient subclass that binds to a remote service and turns the returned binder into a
 * RemoteCallback2. The constructor passes the base class the application context when there is
 * one, plus the caller's callbacks. It also overrides the descriptor and start-action strings.
 */
package app.core.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import app.account.service.ServiceClient;
import app.listeners.StringDecryptor;

public final class ConnectClient extends ServiceClient {
    public ConnectClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Passing the application context means the client keeps no reference to a shorter-lived
        // caller context such as one tied to a screen.
        super(applicationContextOrSelf(context), looper, 8, connectionCallbacks, onConnectionFailedListener, null);
    }

    // Uses the application context when one is available, otherwise the given context.
    private static Context applicationContextOrSelf(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }

    @Override
    @VisibleForTesting
    public final IInterface createServiceInterface(IBinder iBinder) {
        RemoteCallback2 remoteCallback2;
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            remoteCallback2 = null;
        } else {
            // A binder in this process returns its own RemoteCallback2 here, so calls skip
            // parceling. Any other binder is wrapped in a RemoteServiceProxy7 for cross-process
            // transactions.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof RemoteCallback2) {
                remoteCallback2 = (RemoteCallback2) queryLocalInterface;
            } else {
                remoteCallback2 = new RemoteServiceProxy7(iBinder);
            }
        }
        return remoteCallback2;
    }

    @Override
    @VisibleForTesting
    public final String getServiceDescriptor() {
        return StringDecryptor.decrypt("");
    }

    @Override
    @VisibleForTesting
    public final String getStartServiceAction() {
        return StringDecryptor.decrypt("");
    }
}
