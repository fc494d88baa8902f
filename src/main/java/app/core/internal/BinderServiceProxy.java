package app.core.internal;

import app.listeners.StringDecryptor;
import app.share.parcel.ShareAction;
import app.wrapper.AdContext;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

final public class BinderServiceProxy extends RemoteProxy2 implements ServiceInterface {
    public BinderServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void invokeOne() {
        Parcel newParcel = newParcel();
        sendTransaction(3, newParcel);
    }

    @Override
    public final void invokeWithArrays(String[] strs, int[] iArr, AdContext adContext) {
        Parcel newParcel = newParcel();
        newParcel.writeStringArray(strs);
        newParcel.writeIntArray(iArr);
        ParcelWriter.writeAdContext(newParcel, adContext);
        sendTransaction(5, newParcel);
    }

    @Override
    public final void invokeWithCallback(AdContext adContext) {
        Parcel newParcel = newParcel();
        ParcelWriter.writeAdContext(newParcel, adContext);
        sendTransaction(4, newParcel);
    }

    @Override
    public final void invokeWithListener(AdContext adContext, ShareAction shareAction) {
        Parcel newParcel = newParcel();
        ParcelWriter.writeAdContext(newParcel, adContext);
        ParcelWriter.writeValue(newParcel, shareAction);
        sendTransaction(6, newParcel);
    }

    @Override
    public final void invokeWithIntent(Intent intent) {
        Parcel newParcel = newParcel();
        ParcelWriter.writeValue(newParcel, intent);
        sendTransaction(1, newParcel);
    }
}
