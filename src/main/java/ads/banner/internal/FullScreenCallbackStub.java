package ads.banner.internal;

import app.ads.core.AdCallbackBase;
import app.core.internal.BinderBase;
import app.core.internal.ParcelUtils;
import app.listeners.StringDecryptor;

import android.os.Parcel;

public abstract class FullScreenCallbackStub extends BinderBase implements LoaderCallback {
    public FullScreenCallbackStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                ParcelableInfo parcelableInfo = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                ParcelUtils.enforceInterface(data);
                FullScreenCallbackImpl self1 = (FullScreenCallbackImpl) this;
                AdCallbackBase callback1 = self1.callback;
                if (callback1 != null) {
                    callback1.onDataReceived(parcelableInfo.toInfo());
                }
                break;
            case 2:
                FullScreenCallbackImpl self2 = (FullScreenCallbackImpl) this;
                AdCallbackBase callback2 = self2.callback;
                if (callback2 != null) {
                    callback2.onOpen();
                }
                break;
            case 3:
                FullScreenCallbackImpl self3 = (FullScreenCallbackImpl) this;
                AdCallbackBase callback3 = self3.callback;
                if (callback3 != null) {
                    callback3.onClose();
                }
                break;
            case 4:
            case 5:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
