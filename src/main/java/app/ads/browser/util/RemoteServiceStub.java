/*
 * Server side of the same binder interface. It decodes transaction codes 1 to 3 and calls the
 * matching ServiceCallbacks methods, which subclasses implement. For each code it reads the
 * arguments in the order RemoteServiceProxy writes them. Boolean results are sent back as an int,
 * 1 or 0.
 */
package app.ads.browser.util;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.share.parcel.ShareAction;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.Parcel;

public abstract class RemoteServiceStub extends BinderBase  implements ServiceCallbacks {

    public RemoteServiceStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = false;
        if (code != 1) {
            if (code == 2) {
                IObjectWrapper adContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.checkInterface(data);
                registerCallback(adContext);
                // Code 2 writes only the no-exception header, because the proxy reads no result
                // for registerCallback.
                reply.writeNoException();
                return true;
            } else if (code != 3) {
                return false;
            } else {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // The binder must be read before the parcelable to match the proxy's write order.
                ShareAction shareAction = (ShareAction) ParcelUtils.readParcelable(data, ShareAction.CREATOR);
                ParcelUtils.checkInterface(data);
                if (checkPermission(context, shareAction)) {
                    result = true;
                }
                reply.writeNoException();
                // The result is encoded as 1 or 0, and the proxy reads any nonzero value as true.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        } else {
            // Code 1 reads a binder and then two strings, the order validateCaller writes them.
            IObjectWrapper callerContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            String packageName = data.readString();
            String callerSignature = data.readString();
            ParcelUtils.checkInterface(data);
            if (validateCaller(callerContext, packageName, callerSignature)) {
                result = true;
            }
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }
    }
}
