/*
 * A binder stub that handles transaction code 1 by reading a ParcelFileDescriptor from the
 * incoming parcel and checking that no data remains. It then completes the future of the owning
 * ResultStub's service with that descriptor. Any other code returns false, which leaves the
 * transaction unhandled.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class ParcelableStub extends BinderBase implements IInterface {
    public ParcelableStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            ParcelFileDescriptor parcelFileDescriptor =
                    (ParcelFileDescriptor) ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            // The cast means only a ResultStub subclass can take this path. checkState fails when
            // set returns false.
            ListenableValueFuture.checkState(((ResultStub) this).service.future.set(parcelFileDescriptor));
            return true;
        }
        return false;
    }
}
