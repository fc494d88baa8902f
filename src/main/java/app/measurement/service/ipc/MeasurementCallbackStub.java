/*
 * Receiving side of a MeasurementCallback: incoming transaction code 1 carries one Bundle, which
 * is handed to the subclass through BundleCallback.
 */
package app.measurement.service.ipc;

import android.os.RemoteException;
import app.listeners.StringDecoder;

import android.os.Bundle;
import android.os.Parcel;

public abstract class MeasurementCallbackStub extends BaseBinder implements MeasurementCallback {
    public MeasurementCallbackStub() {
        super(StringDecoder.decode(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                Bundle bundle = ParcelUtils.read(data, Bundle.CREATOR);
                ((BundleCallback) this).deliverBundle(bundle);
                reply.writeNoException();
                return true;
            }
            default:
                // Every other transaction code reports false.
                return false;
        }
    }
}
