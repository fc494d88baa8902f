/*
 * Receiving side of BundleCallback: incoming transactions are decoded here and passed to the
 * subclass's onBundleReceived.
 */
package app.event.remote;

import android.os.RemoteException;
import app.listeners.StringDecryptor;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleCallbackStub extends BinderBase implements BundleCallback {
    public BundleCallbackStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 is the only transaction handled; any other code returns false without reading the
        // data parcel.
        if(code == 1) {
            this.onBundleReceived(ParcelUtils.read(data, Bundle.CREATOR));
            reply.writeNoException();
            return true;
        }

        return false;
    }

}
