/*
 * Binds to a remote service and turns its IBinder into a ParcelTransaction. The descriptor and
 * start action come from StringDecryptor, and the base class is given the application context
 * rather than the caller's context.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AbstractServiceClient;

import app.account.service.ServiceClient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

public final class ConnectionClient2 extends AbstractServiceClient {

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

    public ConnectionClient2(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks,
            ServiceClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Passes the application context, the looper, the fixed value 166 and both listeners to
        // the base client.
        super(platform.util.ParcelUtils.getApplicationContext(context), looper, 166, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    @VisibleForTesting
    public final IInterface createServiceInterface(IBinder iBinder) {
        ParcelTransaction transaction;

        // A null binder yields a null interface.
        if (iBinder == null) {
            transaction = null;
        } else {
            // When the binder lives in this process, queryLocalInterface returns the local object,
            // which is used directly; otherwise a new ParcelTransaction wraps the remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof ParcelTransaction) {
                transaction = (ParcelTransaction) queryLocalInterface;
            } else {
                transaction = new ParcelTransaction(iBinder);
            }
        }

        return transaction;
    }
}
