/*
 * Runnable that, when the binding's connection already holds a service, passes it the ServiceApi
 * from the request provider and the wrapped context. With no service it does nothing.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ServiceApi;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ServiceConnectRunnable implements Runnable {
    public final BindingState binding;

    @Override
    public final void run() {
        BindingState state = this.binding;
        RequestService service = state.connection.service;
        if (service != null) {
            try {
                service.notifyCallback((ServiceApi) state.requestProvider.get(), ObjectWrapper.wrap(state.context));
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed, so a failed binder call does not
                // propagate out of run.
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }

    public ServiceConnectRunnable(BindingState state) {
        this.binding = state;
    }
}
