/*
 * Client-side binder proxy for a remote handler. Each method gets a request parcel from
 * newRequest, writes its arguments in a fixed order, and sends it through transactVoid with its
 * own transaction code: 1, 3, 4, 5 or 6. No result is read back. The codes and the write order
 * must match what the receiving side reads, so changing either one breaks that call.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import app.share.parcel.ShareAction;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

final public class BinderServiceProxy extends RemoteProxy2 implements HandlerThread {
    public BinderServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onPageShown() {
        Parcel newParcel = newRequest();
        transactVoid(3, newParcel);
    }

    @Override
    public final void handlePermissionResult(String[] strs, int[] iArr, IObjectWrapper adContext) {
        Parcel newParcel = newRequest();
        // The string array goes first, then the int array, then the wrapped context. The receiver
        // reads them positionally.
        newParcel.writeStringArray(strs);
        newParcel.writeIntArray(iArr);
        ParcelUtils.writeBinder(newParcel, adContext);
        transactVoid(5, newParcel);
    }

    @Override
    public final void promptPermission(IObjectWrapper adContext) {
        Parcel newParcel = newRequest();
        ParcelUtils.writeBinder(newParcel, adContext);
        transactVoid(4, newParcel);
    }

    @Override
    public final void showNotification(IObjectWrapper adContext, ShareAction shareAction) {
        Parcel newParcel = newRequest();
        ParcelUtils.writeBinder(newParcel, adContext);
        // The context binder is written before the share action, and the receiver expects that
        // order.
        ParcelUtils.writeParcelable(newParcel, shareAction);
        transactVoid(6, newParcel);
    }

    @Override
    public final void handleIntent(Intent intent) {
        Parcel newParcel = newRequest();
        ParcelUtils.writeParcelable(newParcel, intent);
        transactVoid(1, newParcel);
    }
}
