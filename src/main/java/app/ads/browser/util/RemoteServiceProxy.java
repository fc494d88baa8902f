/*
 * Client side of a binder interface. Each method writes its arguments into a request parcel in a
 * fixed order and sends it under a transaction code: 1 for validateCaller, 2 for registerCallback
 * and 3 for checkPermission. RemoteServiceStub reads the arguments back under the same codes and
 * in the same order. Codes 1 and 3 read one int from the reply as a boolean, and code 2 reads no
 * reply.
 */
package app.ads.browser.util;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.share.parcel.ShareAction;
import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends RemoteProxy2 implements ServiceCallbacks {

    public RemoteServiceProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean validateCaller(IObjectWrapper adContext, String packageName, String callerSignature) {
        Parcel data = newRequest();
        // The write order, a binder then two strings, must match the order the stub reads for code
        // 1.
        ParcelUtils.writeStrongInterface(data, adContext);
        data.writeString(packageName);
        data.writeString(callerSignature);
        Parcel reply = transactForReply(1, data);
        // Any nonzero int means true, matching the 1 or 0 the stub writes.
        boolean result = reply.readInt() != 0;
        // The reply is recycled only after its value has been read.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean checkPermission(IObjectWrapper adContext, ShareAction shareAction) {
        Parcel parcel = newRequest();
        ParcelUtils.writeStrongInterface(parcel, adContext);
        // The binder must come before the parcelable, because the stub reads them in that order
        // for code 3.
        ParcelUtils.writeParcelable(parcel, shareAction);
        Parcel reply = transactForReply(3, parcel);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void registerCallback(IObjectWrapper adContext) {
        Parcel parcel = newRequest();
        ParcelUtils.writeStrongInterface(parcel, adContext);
        transactNoReply(2, parcel);
    }
}
