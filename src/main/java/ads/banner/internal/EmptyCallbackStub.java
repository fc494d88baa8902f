/*
 * Gives RemoteServiceStub an implementation that ignores every incoming call except two:
 * attachCallback stores the callback in a public field, and getService hands out a
 * ResultReceiverStub built over this stub. Callers can invoke any other remote entry point without
 * effect, and the only state kept is the last attached callback.
 */
package ads.banner.internal;

import androidx.annotation.Nullable;

import app.core.internal.AccountInfo;
import app.core.internal.AdEventListener;
import app.core.internal.ConfigParcelable;
import app.core.internal.RemoteCallbackRegistrar;
import app.core.internal.RemoteService2;
import app.core.internal.RequestService;
import app.core.internal.ResultCallback18;
import app.core.internal.ResultCallback8;
import app.core.internal.ServiceCallback2;
import ads.nativead.models.BinderFlagParcel;
import ads.nativead.models.TripleBinderParcel;

public final class EmptyCallbackStub extends RemoteServiceStub
{
    /**
     * Null until attachCallback runs; each later call replaces the previous value.
     */
    public Callback callback;
    
    @Override
    public final ConfigInterface getService() {
        // A new ResultReceiverStub is created on every call, so callers do not share one instance.
        return new ResultReceiverStub(this);
    }
    
    @Override
    public final void setFilter(final AccountInfo accountInfo) {
    }
    
    @Override
    public final void registerCallback(final AdEventListener adEventListener) {
    }
    
    @Override
    public final void unregisterCallback(final ConfigParcelable extraData) {
    }
    
    @Override
    public final void removeObserver(final RemoteCallbackRegistrar remoteCallbackRegistrar) {
    }
    
    @Override
    public final void requestData(final String s, final ResultCallback8 resultCallback8, @Nullable final RemoteService2 remoteService2) {
    }
    
    @Override
    public final void addHandler(final ResultCallback18 resultCallback18) {
    }
    
    @Override
    public final void bindSession(final RequestService requestService, final AdSizeParcel adSizeParcel) {
    }
    
    @Override
    public final void attachCallback(final Callback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void attachResultCallback(final ObserverProxy observerProxy) {
    }
    
    @Override
    public final void submitRequest(final BinderFlagParcel binderFlagParcel) {
    }
    
    @Override
    public final void submitOrder(final TripleBinderParcel tripleBinderParcel) {
    }
    
    @Override
    public final void setObserver(final ServiceCallback2 serviceCallback2) {
    }
}
