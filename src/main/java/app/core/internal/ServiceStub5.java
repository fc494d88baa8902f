/*
 * A base Binder stub for PlayerCallback that accepts transaction codes 2 to 8. It reads each
 * code's arguments off the incoming parcel, passes that parcel to ParcelUtils.recycle, and
 * discards the values. Every recognised code gets an empty reply containing only the no-exception
 * marker. Any other code returns false and is left unhandled.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Parcel;

public abstract class ServiceStub5 extends BinderBase implements PlayerCallback {
    public ServiceStub5() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Arguments are read in the order the sender wrote them. Code 3 carries none, and codes 6
        // and 7 share one body with a single int.
        switch (i) {
            case 2:
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                parcel.readString();
                ParcelUtils.recycle(parcel);
                break;
            case 3:
                break;
            case 4:
                parcel.createIntArray();
                ParcelUtils.recycle(parcel);
                break;
            case 5:
                parcel.createByteArray();
                ParcelUtils.recycle(parcel);
                break;
            case 6:
            case 7:
                parcel.readInt();
                ParcelUtils.recycle(parcel);
                break;
            case 8:
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                parcel.readString();
                parcel.readString();
                ParcelUtils.recycle(parcel);
                break;
            default:
                return false;
        }
        // The reply holds only the no-exception marker, with no return value for any code.
        parcel2.writeNoException();
        return true;
    }
}
