/*
 * Client-side Binder proxy. Each method builds a request with newRequest, writes its arguments in
 * a fixed order and sends them through the RemoteProxy2 helpers with a transaction code from 1 to
 * 9. Only lookupHandler reads a reply, turning it into an IObjectWrapper. The codes and the
 * argument order must match what the remote side expects, so changing either breaks the call.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

public final class RemoteCallbackProxy2 extends RemoteProxy2 implements NativeAdViewDelegate {
    public RemoteCallbackProxy2(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void addListener(String str, IObjectWrapper callback2) {
        Parcel parcel = newRequest();
        parcel.writeString(str);
        ParcelHelper.writeValue(parcel, callback2);
        transactVoid(1, parcel);
    }

    @Override
    public final void clearListeners(RemoteSettingsService settingsService) {
        Parcel parcel = newRequest();
        // The parcel carries only a null value for code 8; the settingsService argument itself is
        // not written.
        ParcelHelper.writeValue(parcel, null);
        transactVoid(8, parcel);
    }

    @Override
    public final void dispatchEvent(IObjectWrapper callback2) {
        Parcel parcel = newRequest();
        ParcelHelper.writeValue(parcel, callback2);
        transactVoid(9, parcel);
    }

    @Override
    public final IObjectWrapper lookupHandler(String str) {
        Parcel parcel = newRequest();
        parcel.writeString(str);
        // transactAndRead returns the reply parcel, from which UiHelper reads a binder interface.
        return UiHelper.readBinderInterface(transactAndRead(2, parcel));
    }

    @Override
    public final void notifyState(IObjectWrapper callback2, int i) {
        Parcel parcel = newRequest();
        ParcelHelper.writeValue(parcel, callback2);
        // The int follows the wrapper, and the remote side reads them in this same order.
        parcel.writeInt(i);
        transactVoid(5, parcel);
    }

    @Override
    public final void releaseAll() {
        // Code 4 is sent with an empty request that carries no arguments.
        transactVoid(4, newRequest());
    }

    @Override
    public final void pingCallback(IObjectWrapper callback2) {
        Parcel parcel = newRequest();
        ParcelHelper.writeValue(parcel, callback2);
        transactVoid(7, parcel);
    }

    @Override
    public final void registerCallback(IObjectWrapper callback2) {
        Parcel parcel = newRequest();
        ParcelHelper.writeValue(parcel, callback2);
        transactVoid(3, parcel);
    }

    @Override
    public final void unregisterCallback(IObjectWrapper callback2) {
        Parcel parcel = newRequest();
        ParcelHelper.writeValue(parcel, callback2);
        transactVoid(6, parcel);
    }
}
