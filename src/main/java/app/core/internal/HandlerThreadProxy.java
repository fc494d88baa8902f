package app.core.internal;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import app.listeners.StringDecryptor;
import app.share.parcel.ShareAction;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Sends the offline-notification utility's calls to its binder in another process. */
public final class HandlerThreadProxy extends RemoteProxy2 implements HandlerThread {
    public HandlerThreadProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void handleIntent(Intent intent) {
        Parcel data = newRequest();
        ParcelUtils.writeParcelable(data, intent);
        transactVoid(1, data);
    }

    @Override
    public final void promptPermission(IObjectWrapper wrappedHolder) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, wrappedHolder);
        transactVoid(2, data);
    }

    @Override
    public final void onPageShown() {
        transactVoid(3, newRequest());
    }

    @Override
    public final void showNotification(IObjectWrapper wrappedContext, ShareAction shareAction) {
        Parcel data = newRequest();
        ParcelUtils.writeBinder(data, wrappedContext);
        ParcelUtils.writeParcelable(data, shareAction);
        transactVoid(4, data);
    }

    @Override
    public final void handlePermissionResult(String[] permissions, int[] grantResults, IObjectWrapper wrappedHolder) {
        Parcel data = newRequest();
        data.writeStringArray(permissions);
        data.writeIntArray(grantResults);
        ParcelUtils.writeBinder(data, wrappedHolder);
        transactVoid(5, data);
    }
}
