/*
 * Forwards handled events to a remote service gateway, which is looked up once, at construction,
 * by the request context's name. handle reads one string from the map and sends it with the object
 * supplied by the context provider. A RemoteException is logged together with that string rather
 * than passed on.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Map;

public final class EventForwarder implements Handler2 {
    public final Provider2 context;
    @Nullable
    public final RemoteService2 serviceGateway;
    public final SignalProvider urlProvider;

    public EventForwarder(
            ComponentRegistry2 registry,
            ResultB requestContext,
            SignalProvider urlProvider,
            Provider2 context) {
        serviceGateway = registry.getFactory(requestContext.getName());
        this.urlProvider = urlProvider;
        this.context = context;
    }

    @Override
    public final void handle(Object messageData, Map map) {
        // The gateway is null when the registry had no factory for the name, and every event is
        // then dropped without a log.
        if (this.serviceGateway == null) {
            return;
        }
        String value = (String) map.get(StringDecryptor.decrypt(""));
        try {
            if (false) {
                throw new RemoteException();
            }
            // The cast requires context.get() to return a RemoteService5; any other type throws
            // ClassCastException, which this catch does not handle.
            this.serviceGateway.sendRequest((RemoteService5) this.context.get(), value);
            return;
        } catch (RemoteException e) {
            Logger3.warnWithThrowable(StringDecryptor.decrypt("") + value + StringDecryptor.decrypt(""), e);
        }
    }
}
