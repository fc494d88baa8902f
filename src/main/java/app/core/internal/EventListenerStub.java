/*
 * Binder stub that accepts transaction 1, turns its binder argument into a RemoteService5 and
 * forwards it with a string to the banner forwarder's listener bridge. sendRequest does nothing
 * while the EventSource has no forwarder. Otherwise it wraps the listener through
 * EventSource.wrapListener and calls bindName on the bridge's delegate. A RemoteException from
 * that call is logged, not rethrown.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.mediation.listener.BannerAdEventForwarder;

import app.listeners.StringDecryptor;

import java.util.Objects;

public final class EventListenerStub extends BinderBase implements RemoteService2 {
    public final EventSource eventSource;

    public EventListenerStub(EventSource h5KeepAliveRef) {
        super(StringDecryptor.decrypt(""));
        this.eventSource = h5KeepAliveRef;
    }

    @Override
    public final void sendRequest(RemoteService5 h5KeepAliveListener, String str) {
        EventSource source = this.eventSource;
        BannerAdEventForwarder bannerAdEventForwarder = source.forwarder;
        if (bannerAdEventForwarder == null) {
            return;
        }
        CallbackHolder callbackHolder = EventSource.wrapListener(source, h5KeepAliveListener);
        AdapterListenerBridge adapterListenerBridge = (AdapterListenerBridge) bannerAdEventForwarder.listener;
        // A forwarder with a null listener throws a NullPointerException here, before any remote
        // call. This is not a RemoteException, so it is not caught below.
        Objects.requireNonNull(adapterListenerBridge);
        try {
            adapterListenerBridge.delegate.bindName(callbackHolder.callback, str);
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Any code other than 1 is reported as not handled.
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        RemoteService5 h5KeepAliveListener;
        if (readStrongBinder == null) {
            h5KeepAliveListener = null;
        } else {
            // A binder from the same process yields its local RemoteService5 directly. A binder
            // from another process is wrapped in a RemoteService5Proxy.
            IInterface localInterface = readStrongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
            h5KeepAliveListener = localInterface instanceof RemoteService5 ? (RemoteService5) localInterface : new RemoteService5Proxy(readStrongBinder);
        }
        // The string is read after the binder, so the sender must write the binder first and the
        // string second.
        String readString = parcel.readString();
        ParcelUtils.enforceInterface(parcel);
        sendRequest(h5KeepAliveListener, readString);
        // The reply always reports no exception, even when sendRequest returned early for a
        // missing forwarder or logged a RemoteException.
        parcel2.writeNoException();
        return true;
    }
}
