/*
 * Binder client that forwards activity lifecycle and result events to a remote object. Each method
 * maps to a fixed transaction code from 1 to 15, and those codes must match the remote side's
 * numbering. Most calls send an empty or argument-only request. Only consumeBackPress and
 * onSaveInstanceState read a reply.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ServiceClientProxy extends RemoteProxy2 implements OverlayActivityBridge {
    public ServiceClientProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onBackPressed() {
        transactVoid(10, newRequest());
    }

    @Override
    public final void onPause() {
        transactVoid(5, newRequest());
    }

    @Override
    public final void onResume() {
        transactVoid(2, newRequest());
    }

    @Override
    public final void onDestroy() {
        transactVoid(14, newRequest());
    }

    @Override
    public final void onStart() {
        transactVoid(8, newRequest());
    }

    @Override
    public final void onRestart() {
        transactVoid(4, newRequest());
    }

    @Override
    public final void onStop() {
        transactVoid(7, newRequest());
    }

    @Override
    public final void onUserLeaveHint() {
        transactVoid(9, newRequest());
    }

    @Override
    public final void onWindowFocusChanged() {
        // No focus state is sent; the remote receives only the event itself.
        transactVoid(3, newRequest());
    }

    @Override
    public final boolean consumeBackPress() {
        Parcel parcel = transactAndRead(11, newRequest());
        ClassLoader classLoader = ParcelUtils.classLoader;
        // A nonzero reply int means the remote consumed the back press; the reply parcel is
        // recycled once read.
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Parcel parcel = newRequest();
        // Arguments go in the order request code, result code, intent, which the remote must read
        // in the same order.
        parcel.writeInt(i);
        parcel.writeInt(i2);
        ParcelUtils.writeParcelable(parcel, intent);
        transactVoid(12, parcel);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Parcel parcel = newRequest();
        parcel.writeInt(i);
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        transactVoid(15, parcel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, bundle);
        transactVoid(1, parcel);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel parcel = newRequest();
        ParcelUtils.writeParcelable(parcel, bundle);
        Parcel transact = transactAndRead(6, parcel);
        // A nonzero presence int means a bundle follows; it is read into the caller's bundle in
        // place, so one Bundle both sends and receives state.
        if (transact.readInt() != 0) {
            bundle.readFromParcel(transact);
        }
        transact.recycle();
    }

    @Override
    public final void setRemoteListener(IObjectWrapper context) {
        Parcel parcel = newRequest();
        // The listener is passed as a binder so the remote can call back into it.
        ParcelUtils.writeBinder(parcel, context);
        transactVoid(13, parcel);
    }
}
