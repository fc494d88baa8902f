/*
 * Sends a parcelable request and a result stub through a parcel transaction and returns the future
 * held by that stub, so the result arrives through the stub rather than from the transaction.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallTransform implements ResultMapper3 {
    public final ParcelableStrings callback;

    public RemoteCallTransform(ParcelableStrings parcelableStrings) {
        this.callback = parcelableStrings;
    }

    @Override
    public final ListenableFuture map(Object obj) throws RemoteException {
        ParcelTransaction parcelTransaction = (ParcelTransaction) obj;
        ListenableValueFuture settableFuture = new ListenableValueFuture();
        ResultStub resultStub = new ResultStub(settableFuture);
        ParcelableStrings callback = this.callback;
        Parcel obtainParcel = parcelTransaction.obtainParcel();
        // The parcelable is written before the binder, so the receiving side must read them in
        // that order.
        ParcelUtils.writeParcelable(obtainParcel, callback);
        ParcelUtils.writeBinder(obtainParcel, resultStub);
        // The future is returned without waiting for anything; nothing in this method completes
        // it, so completion depends on the ResultStub that holds it.
        parcelTransaction.transact(2, obtainParcel);
        return settableFuture;
    }
}
