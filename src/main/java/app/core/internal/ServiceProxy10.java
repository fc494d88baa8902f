package app.core.internal;

import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.PlaybackStub;
import app.listeners.StringDecryptor;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls a remote native content-ad mapper: reads its assets and hands it the ad's views. */
public final class ServiceProxy10 extends RemoteProxy2 implements ServiceInterface3 {
    public ServiceProxy10(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    public final Parcel obtainData() {
        return newRequest();
    }

    public final Parcel transact(int code, Parcel data) throws RemoteException {
        return transactAndRead(code, data);
    }

    public final Api getListener() throws RemoteException {
        Parcel parcel = transactAndRead(5, newRequest());
        Api listener = DrawableInfoStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return listener;
    }

    public final void release() throws RemoteException {
        transactVoid(8, newRequest());
    }

    public final void reportClick(IObjectWrapper view) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.writeBinder(parcel, view);
        transactVoid(9, parcel);
    }

    public final boolean isAvailable() throws RemoteException {
        return readFlag(11);
    }

    public final boolean isDestroyed() throws RemoteException {
        return readFlag(12);
    }

    public final void trackView(IObjectWrapper view) throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.writeBinder(parcel, view);
        transactVoid(14, parcel);
    }

    public final Bundle getBundle() throws RemoteException {
        Parcel parcel = transactAndRead(15, newRequest());
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        parcel.recycle();
        return bundle;
    }

    public final PlaybackInterface getBinderProxy() throws RemoteException {
        Parcel parcel = transactAndRead(17, newRequest());
        PlaybackInterface playback = PlaybackStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return playback;
    }

    public final IObjectWrapper getMediaView() throws RemoteException {
        return readWrapper(18);
    }

    public final RemoteListing getCallback() throws RemoteException {
        Parcel parcel = transactAndRead(19, newRequest());
        RemoteListing callback = ListStringStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return callback;
    }

    public final IObjectWrapper getSecondaryView() throws RemoteException {
        return readWrapper(20);
    }

    public final IObjectWrapper getAdContext() throws RemoteException {
        return readWrapper(21);
    }

    public final void mapViews(IObjectWrapper view, IObjectWrapper clickables, IObjectWrapper nonClickables)
            throws RemoteException {
        Parcel parcel = newRequest();
        ParcelUtils.writeBinder(parcel, view);
        ParcelUtils.writeBinder(parcel, clickables);
        ParcelUtils.writeBinder(parcel, nonClickables);
        transactVoid(22, parcel);
    }

    private boolean readFlag(int code) {
        Parcel parcel = transactAndRead(code, newRequest());
        boolean flag = parcel.readInt() != 0;
        parcel.recycle();
        return flag;
    }

    private IObjectWrapper readWrapper(int code) {
        Parcel parcel = transactAndRead(code, newRequest());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
