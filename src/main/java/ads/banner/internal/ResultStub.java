/*
 * Serving-side stub for ResultListener. It accepts only transaction code 1, reads two strings, and
 * hands them to the delegate of the ForwardingCallback2 subclass.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;
import app.core.internal.ForwardingCallback2;
import app.core.internal.ParcelUtils;

import app.listeners.StringDecryptor;

import android.os.Parcel;

public abstract class ResultStub extends BinderBase implements ResultListener {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public ResultStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false before any data is read.
        if (i != 1) {
            return false;
        }
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        // This checks that the request held only the two strings. The cast in the next call
        // assumes this object is a ForwardingCallback2, so any other subclass would throw
        // ClassCastException there.
        ParcelUtils.enforceNoDataAvail(parcel);
        // The concrete subclass forwards both strings to its delegate.
        ((ForwardingCallback2) this).delegate.onNamedMessage(readString, readString2);
        parcel2.writeNoException();
        return true;
    }
}
