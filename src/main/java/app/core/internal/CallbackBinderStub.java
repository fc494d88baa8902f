/*
 * Receives binder transactions for a native ad callback and forwards each one to the owner reached
 * through AdLoadListener's holder, cast to ForwardingCallback4. Code 1 reads a view interface
 * binder, stores it on the view holder and then closes the owner. Code 2 reports an error string
 * with error code 0. Code 3 reads a ParcelableInfo and sends it as an event. Any other code
 * returns false.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CallbackBinderStub extends BinderBase implements NativeAdCallback {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        ViewInterface viewInterface;
        if (code == 1) {
            IBinder strongBinder = data.readStrongBinder();
            if (strongBinder == null) {
                viewInterface = null;
            } else {
                // A local object that is already a ViewInterface is used directly; any other
                // binder is wrapped in ServiceProxy8.
                IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                if (iInterfaceQueryLocalInterface instanceof ViewInterface) {
                    viewInterface = (ViewInterface) iInterfaceQueryLocalInterface;
                } else {
                    viewInterface = new ServiceProxy8(strongBinder);
                }
            }
            ParcelUtils.enforceNoDataAvail(data);
            // This cast requires every concrete subclass to be an AdLoadListener, or it throws
            // ClassCastException.
            AdLoadListener callbackBinder = (AdLoadListener) this;
            callbackBinder.viewHolder.callback = viewInterface;
            ((ForwardingCallback4) callbackBinder.holder.owner).close();
        } else if (code == 2) {
            String string2 = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            ((ForwardingCallback4) ((AdLoadListener) this).holder.owner).reportError(0, string2);
        } else if (code != 3) {
            return false;
        } else {
            ParcelableInfo parcelableInfo = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((ForwardingCallback4) ((AdLoadListener) this).holder.owner).sendEvent(parcelableInfo);
        }
        reply.writeNoException();
        return true;
    }

    public CallbackBinderStub() {
        super(StringDecryptor.decrypt(""));
    }
}
