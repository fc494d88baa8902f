/*
 * Receives incoming Binder transactions and turns them into calls on the CallbackListener methods,
 * which subclasses implement. Transaction 1 reads its arguments from the parcel, calls verify and
 * writes the boolean back; transaction 2 calls onComplete and writes only the no-exception marker.
 */
package app.core.support;

import app.core.internal.BinderBase;
import app.core.internal.ParcelHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

import app.listeners.StringDecoder;

import android.os.Parcel;

public abstract class CallbackStub extends BinderBase implements CallbackListener {
    public CallbackStub() {
        super(StringDecoder.decode(""));
    }

    // Transaction 1 dispatches to verify, transaction 2 to onComplete
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean result;
        if (code == 1) {
            // Java evaluates arguments left to right, so the binder and the two strings are read
            // in the order the sender wrote them.
            result = verify(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
            // The no-exception marker is written before the result, so the reader of the reply
            // checks the status first and then reads the boolean.
            reply.writeNoException();
            ParcelHelper.writeBoolean(reply, result);
        } else if (code != 2) {
            // Any code other than 1 or 2 returns false without reading the data or writing a
            // reply.
            return false;
        } else {
            onComplete(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        return true;
    }
}
