/*
 * A client-side Binder proxy built on RemoteProxy2. Each getter creates a fresh request, sends it
 * with its own fixed transaction code through transactAndRead, and decodes the reply as an object
 * wrapper, a Bundle or a typed interface. Replies decoded here are recycled once read.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.PlaybackStub;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.ui.helper.util.UiHelper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy9 extends RemoteProxy2 implements IInterface {
    public ServiceProxy9(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    /**
     * obtainData and transact expose the parent's request building and sending, so callers can
     * write arguments into the parcel before sending; the getters send requests with nothing
     * added.
     */
    public final Parcel obtainData() {
        return newRequest();
    }

    public final Parcel transact(int code, Parcel data) throws RemoteException {
        return transactAndRead(code, data);
    }

    public final IObjectWrapper getAdContext() {
        // The three IObjectWrapper getters hand the reply to UiHelper.readBinderInterface and do
        // not recycle it in this class.
        return UiHelper.readBinderInterface(transactAndRead(21, newRequest()));
    }

    public final IObjectWrapper getTaskResult() {
        return UiHelper.readBinderInterface(transactAndRead(18, newRequest()));
    }

    public final IObjectWrapper getTaskStatus() {
        return UiHelper.readBinderInterface(transactAndRead(20, newRequest()));
    }

    public final Bundle getBundle() {
        Parcel parcel = transactAndRead(15, newRequest());
        // The Bundle is read before recycle, because a recycled parcel must not be read again.
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    public final PlaybackInterface getBinderProxy() {
        Parcel parcel = transactAndRead(17, newRequest());
        // The binder is converted to an interface before the reply is recycled, for the same
        // reason.
        PlaybackInterface playbackInterface = PlaybackStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return playbackInterface;
    }

    public final RemoteListing getCallback() {
        Parcel parcel = transactAndRead(19, newRequest());
        RemoteListing asInterface = ListStringStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public final Api getListener() {
        Parcel parcel = transactAndRead(5, newRequest());
        Api asInterface = DrawableInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }
}
