/*
 * Binds to a remote service through the AbstractServiceClient base, using the application context,
 * and turns the bound binder into an IDataCallback. createServiceInterface uses an in-process
 * implementation registered under the descriptor if one exists, and otherwise wraps the binder in
 * a DataCallbackProxy. getService returns what the base reports as connected.
 */
package app.core.internal;

import ads.webview.client.AbstractServiceClient;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import app.listeners.StringDecryptor;

public final class ServiceClient extends AbstractServiceClient {
    public ServiceClient(Context context, Looper looper, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // Passes the application context instead of the context it was given.
        super(platform.util.ParcelUtils.getApplicationContext(context), looper, 8, callbacks, listener);
    }

    @Override
    @VisibleForTesting
    public String getServiceDescriptor() {
        return StringDecryptor.decrypt("");
    }

    @Override
    @VisibleForTesting
    public String getStartServiceAction() {
        return StringDecryptor.decrypt("");
    }

    @Override
    @VisibleForTesting
    public IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the service lives in the same process;
        // otherwise the proxy sends calls across the binder.
        IInterface iInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
        return (iInterface instanceof IDataCallback) ? (IDataCallback) iInterface : new DataCallbackProxy(binder);
    }

    public IDataCallback getService() throws DeadObjectException {
        // Casts the base's connected service to IDataCallback, the type that
        // createServiceInterface produces.
        return (IDataCallback) getConnectedService();
    }
}
