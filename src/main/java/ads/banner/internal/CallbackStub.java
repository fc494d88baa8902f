/*
 * Receives Callback notifications from another process: dispatchTransaction maps transaction codes
 * 1 to 9 onto the abstract Callback methods, reading any argument from the incoming parcel first,
 * and subclasses supply the method bodies. Codes outside that range return false without writing a
 * reply.
 */
package ads.banner.internal;

import android.os.RemoteException;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.Parcel;

public abstract class CallbackStub extends BinderBase implements Callback {

    public CallbackStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        switch (code) {
            case 1:
                onBegin();
                break;
            case 2:
                int progress = data.readInt();
                // The int is the whole payload for code 2, so the end-of-data check runs right
                // after reading it and before the callback fires.
                ParcelUtils.enforceNoDataAvail(data);
                onProgress(progress);
                break;
            case 3:
                break;
            case 4:
                onPause();
                break;
            case 5:
                onStop();
                break;
            case 6:
                onCancel();
                break;
            case 7:
                onResume();
                break;
            case 8:
                ParcelableInfo parcel = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onResult(parcel);
                break;
            case 9:
                onFinish();
                break;
            default:
                return false;
        }
        // The caller reads this exception header before anything else in the reply, so each
        // handled code must write it before returning true.
        reply.writeNoException();
        return true;
    }
}
