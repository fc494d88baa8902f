/*
 * Binder endpoint for one incoming call, code 1, that carries an optional Bundle and hands it to
 * the BlockingBundleResult this object must be, so a thread blocked in awaitResult wakes up. Any
 * other code returns false.
 */
package app.lifecycle.tasks;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class BundleCallbackStub extends Binder implements IInterface {
    public BundleCallbackStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are Binder's reserved system transactions and go to the base class;
        // user codes must first carry this interface's descriptor token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        SessionCallbackStub stubThis = (SessionCallbackStub) this;
        
        switch (code) {
            case 1:
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                int state = ParcelSupport.STATE;
                
                // A nonzero leading int marks a Bundle that follows; zero delivers null.
                Bundle bundle = (data.readInt() != 0) ? creator.createFromParcel(data) : null;
                
                int dataAvail = data.dataAvail();
                // Leftover bytes, such as an extra 4-byte int after the bundle, reject the call
                // with BadParcelableException before any result is stored.
                if (dataAvail > 0) {
                    throw new BadParcelableException(UiHelper.buildDecodedInt("",
                            new StringBuilder(56), dataAvail));
                }
                
                ((BlockingBundleResult) stubThis).setResult(bundle);

                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
