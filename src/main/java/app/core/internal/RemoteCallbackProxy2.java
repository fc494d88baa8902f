package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.wrapper.AdContext;

import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

public final class RemoteCallbackProxy2 extends RemoteProxy2 implements ServiceInterface {
    public RemoteCallbackProxy2(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void addListener(String str, AdContext callback2) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        ParcelHelper.writeValue(parcel, callback2);
        transact(1, parcel);
    }

    @Override
    public final void clearListeners(RemoteSettingsService settingsService) {
        Parcel parcel = obtainData();
        ParcelHelper.writeValue(parcel, null);
        transact(8, parcel);
    }

    @Override
    public final void dispatchEvent(AdContext callback2) {
        Parcel parcel = obtainData();
        ParcelHelper.writeValue(parcel, callback2);
        transact(9, parcel);
    }

    @Override
    public final AdContext lookupHandler(String str) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        return UiHelper.readBinderInterface(transactAndRead(2, parcel));
    }

    @Override
    public final void notifyState(AdContext callback2, int i) {
        Parcel parcel = obtainData();
        ParcelHelper.writeValue(parcel, callback2);
        parcel.writeInt(i);
        transact(5, parcel);
    }

    @Override
    public final void pingCallback(AdContext callback2) {
        Parcel parcel = obtainData();
        ParcelHelper.writeValue(parcel, callback2);
        transact(7, parcel);
    }

    @Override
    public final void registerCallback(AdContext callback2) {
        Parcel parcel = obtainData();
        ParcelHelper.writeValue(parcel, callback2);
        transact(3, parcel);
    }

    @Override
    public final void unregisterCallback(AdContext callback2) {
        Parcel parcel = obtainData();
        ParcelHelper.writeValue(parcel, callback2);
        transact(6, parcel);
    }
}
