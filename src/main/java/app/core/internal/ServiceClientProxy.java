package app.core.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.core.remote.AdContext;

public final class ServiceClientProxy extends BinderProxy implements OverlayActivityBridge {
    public ServiceClientProxy(IBinder iBinder) {
        super(iBinder, StringTables.Lookup.StringDecryptor.decrypt(""));
    }

    @Override
    public final void onBackPressed() {
        transactVoid(10, obtainParcel());
    }

    @Override
    public final void onPause() {
        transactVoid(5, obtainParcel());
    }

    @Override
    public final void onResume() {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void onDestroy() {
        transactVoid(14, obtainParcel());
    }

    @Override
    public final void onStart() {
        transactVoid(8, obtainParcel());
    }

    @Override
    public final void onRestart() {
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void onStop() {
        transactVoid(7, obtainParcel());
    }

    @Override
    public final void onUserLeaveHint() {
        transactVoid(9, obtainParcel());
    }

    @Override
    public final void onWindowFocusChanged() {
        transactVoid(3, obtainParcel());
    }

    @Override
    public final boolean consumeBackPress() {
        Parcel parcel = transact(11, obtainParcel());
        ClassLoader classLoader = ParcelUtils.classLoader;
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeInt(i2);
        ParcelUtils.writeParcelable(parcel, intent);
        transactVoid(12, parcel);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        transactVoid(15, parcel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        transactVoid(1, parcel);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, bundle);
        Parcel transact = transact(6, parcel);
        if (transact.readInt() != 0) {
            bundle.readFromParcel(transact);
        }
        transact.recycle();
    }

    @Override
    public final void setRemoteListener(AdContext context) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeContext(parcel, context);
        transactVoid(13, parcel);
    }
}
