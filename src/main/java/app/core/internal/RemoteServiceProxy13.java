/*
 * Sends lifecycle notifications over an IBinder. Each method builds a request parcel with
 * newRequest and sends it through transactVoid with its own transaction code: resume 1, pause 2,
 * data 3, start 4, stop 5.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;


import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy13 extends RemoteProxy2 implements ServiceListener {
    public RemoteServiceProxy13(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void notifyStart() {
        transactVoid(4, newRequest());
    }

    @Override
    public final void notifyStop() {
        transactVoid(5, newRequest());
    }

    @Override
    public final void notifyPause() {
        transactVoid(2, newRequest());
    }

    @Override
    public final void notifyResume() {
        transactVoid(1, newRequest());
    }

    @Override
    public final void onDataReceived(ParcelableInfo info) {
        Parcel parcel = newRequest();
        // onDataReceived is the only call that carries a payload; the ParcelableInfo is written
        // into the parcel from newRequest before the transaction.
        ParcelUtils.writeParcelable(parcel, info);
        transactVoid(3, parcel);
    }
}
