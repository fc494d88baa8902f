/*
 * Service client built on AbstractServiceClient, with a fixed value of 116 and a caller-supplied
 * API version passed to it. It supplies a service descriptor and a start action string, and turns
 * a bound binder into a ServiceBinderProxy. getService returns the connected interface as that
 * proxy type.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.webview.client.AbstractServiceClient;
import app.account.service.ServiceClient;

public final class ServiceClient2 extends AbstractServiceClient {
    public final int apiVersion;

    public ServiceClient2(Context context, Looper looper, ServiceClient.ConnectionCallbacks connectionCallbacks, ServiceClient.OnConnectionFailedListener onConnectionFailedListener, int version) {
        super(context, looper, 116, connectionCallbacks, onConnectionFailedListener);

        this.apiVersion = version;
    }

    @Override
    public final int getApiVersion() {
        return this.apiVersion;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ServiceBinderProxy proxy;
        // A null binder gives a null interface. An object in this process that already is a
        // ServiceBinderProxy is reused; any other binder is wrapped in a new proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (localInterface instanceof ServiceBinderProxy) {
                proxy = (ServiceBinderProxy) localInterface;
            } else {
                proxy = new ServiceBinderProxy(iBinder);
            }
        }

        return proxy;
    }

    @Override
    public final String getServiceDescriptor() {
        String str = StringDecryptor.decrypt("");
        return str;
    }

    @Override
    public final String getStartServiceAction() {
        String action = StringDecryptor.decrypt("");

        return action;
    }

    /**
     * Casts the connected interface to ServiceBinderProxy. A DeadObjectException from
     * getConnectedService reaches the caller unchanged.
     */
    public final ServiceBinderProxy getService() throws DeadObjectException {
        return (ServiceBinderProxy) getConnectedService();
    }
}
