package app.core.internal;

import app.listeners.StringDecryptor;
import app.share.parcel.ShareAction;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

final public class BinderServiceProxy extends RemoteProxy2 implements ServiceInterface {
    public BinderServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void invokeOne() {
        Parcel newParcel = newRequest();
        transactVoid(3, newParcel);
    }

    @Override
    public final void invokeWithArrays(String[] strs, int[] iArr, IObjectWrapper adContext) {
        Parcel newParcel = newRequest();
        newParcel.writeStringArray(strs);
        newParcel.writeIntArray(iArr);
        ParcelWriter.writeAdContext(newParcel, adContext);
        transactVoid(5, newParcel);
    }

    @Override
    public final void invokeWithCallback(IObjectWrapper adContext) {
        Parcel newParcel = newRequest();
        ParcelWriter.writeAdContext(newParcel, adContext);
        transactVoid(4, newParcel);
    }

    @Override
    public final void invokeWithListener(IObjectWrapper adContext, ShareAction shareAction) {
        Parcel newParcel = newRequest();
        ParcelWriter.writeAdContext(newParcel, adContext);
        ParcelWriter.writeValue(newParcel, shareAction);
        transactVoid(6, newParcel);
    }

    @Override
    public final void invokeWithIntent(Intent intent) {
        Parcel newParcel = newRequest();
        ParcelWriter.writeValue(newParcel, intent);
        transactVoid(1, newParcel);
    }
}
