package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import app.listeners.StringTables;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy13 extends RemoteProxy2 implements ServiceListener {
    public RemoteServiceProxy13(IBinder iBinder) {
        super(iBinder, StringTables.s(""));
    }

    @Override
    public final void notifyStart() {
        sendTransaction(4, obtainParcel());
    }

    @Override
    public final void notifyStop() {
        sendTransaction(5, obtainParcel());
    }

    @Override
    public final void notifyPause() {
        sendTransaction(2, obtainParcel());
    }

    @Override
    public final void notifyResume() {
        sendTransaction(1, obtainParcel());
    }

    @Override
    public final void onDataReceived(ParcelableInfo info) {
        Parcel parcel = obtainParcel();
        ParcelUtils.write(parcel, info);
        sendTransaction(3, parcel);
    }
}
