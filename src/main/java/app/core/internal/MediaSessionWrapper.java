/*
 * Binder-facing stub that builds a RequestHolder for a named request and forwards calls to it. The
 * constructor builds a ComponentBundle from the registry and the config source's dispatcher,
 * stores the given callback in its resolver, and wraps everything in a TaskStarter. The getters
 * lock this object and then the holder, and they read the pending request's identifier. They
 * return null when there is no pending request or when the remote call throws, logging a warning
 * in the latter case. The registration methods start a load, using 1 as the id when none is given.
 */
package app.core.internal;

import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.Callback;
import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.ServiceHandleStub;
import android.content.Context;
import android.os.RemoteException;

import app.listeners.StringDecryptor;

public final class MediaSessionWrapper extends ServiceHandleStub {
    public final RequestHolder delegate;

    public MediaSessionWrapper(final Context context, final ConfigSource configSource, final RequestBuilder requestBuilder, final ComponentRegistry2 componentRegistry2, final Callback callback) {
        super();
        final ComponentBundle componentBundle = new ComponentBundle(componentRegistry2, configSource.getDispatcher());
        componentBundle.resolver.callbackRef.set(callback);
        this.delegate = new RequestHolder(new TaskStarter(configSource, context, componentBundle, requestBuilder), requestBuilder.name);
    }

    @Override
    public final synchronized String getName() {
        final RequestHolder delegate = this.delegate;
        synchronized (delegate) {
            try {
                final RemoteResponseInfo pendingRequest = delegate.pendingRequest;
                if (pendingRequest != null) {
                    return pendingRequest.getIdentifier();
                }
                return null;
            }
            catch (RemoteException ex) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), ex);
                return null;
            }
        }
    }

    @Override
    public final synchronized String getUrl() {
        final RequestHolder delegate = this.delegate;
        synchronized (delegate) {
            try {
                final RemoteResponseInfo pendingRequest = delegate.pendingRequest;
                if (pendingRequest != null) {
                    return pendingRequest.getIdentifier();
                }
                return null;
            }
            catch (RemoteException ex) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), ex);
                return null;
            }
        }
    }

    @Override
    public final synchronized boolean isReady() {
        final RequestHolder delegate = this.delegate;
        synchronized (delegate) {
            // Readiness is whatever the holder's loader returns from isLoading, read while holding
            // the holder's lock.
            return delegate.loader.isLoading();
        }
    }

    @Override
    public final void registerCallback(final AdRequestParcel adRequestParcel) {
        // Unlike the overload below, this entry point does not synchronize on the wrapper before
        // starting the load.
        this.delegate.load(adRequestParcel, 1);
    }

    @Override
    public final synchronized void registerCallbackWithId(final AdRequestParcel adRequestParcel, final int n) {
        this.delegate.load(adRequestParcel, n);
    }
}
