package ads.banner.internal;

import androidx.annotation.Nullable;

import app.core.internal.AccountInfo;
import app.core.internal.AdEventListener;
import app.core.internal.ExtraData;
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
    public Callback callback;
    
    @Override
    public final ServiceHandle getService() {
        return new ResultReceiverStub(this);
    }
    
    @Override
    public final void setAccountInfo(final AccountInfo accountInfo) {
    }
    
    @Override
    public final void setAdEventListener(final AdEventListener adEventListener) {
    }
    
    @Override
    public final void setExtraData(final ExtraData extraData) {
    }
    
    @Override
    public final void setCallbackSink(final RemoteCallbackRegistrar remoteCallbackRegistrar) {
    }
    
    @Override
    public final void startSession(final String s, final ResultCallback8 resultCallback8, @Nullable final RemoteService2 remoteService2) {
    }
    
    @Override
    public final void setResultCallback(final ResultCallback18 resultCallback18) {
    }
    
    @Override
    public final void loadRequest(final RequestService requestService, final AdSizeParcel adSizeParcel) {
    }
    
    @Override
    public final void setCallback(final Callback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void setObserver(final ObserverProxy observerProxy) {
    }
    
    @Override
    public final void setBinderFlag(final BinderFlagParcel binderFlagParcel) {
    }
    
    @Override
    public final void setTripleBinder(final TripleBinderParcel tripleBinderParcel) {
    }
    
    @Override
    public final void setServiceCallback(final ServiceCallback2 serviceCallback2) {
    }
}
