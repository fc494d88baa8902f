/*
 * Receives ad-load callbacks over Binder and forwards them to the listener held by the
 * CallbackBridge that this object must be. Transaction code 1 turns the incoming binder into a
 * ServiceInterface and reports a loaded ad. Code 3 unpacks a ParcelableInfo and reports a failure.
 * Code 2 is read and acknowledged with no other effect, and any other code returns false.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;
import app.ads.core.ExtendedAdResponse;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;


public abstract class CallbackStub3 extends BinderBase implements ResultListener4 {
    public CallbackStub3() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Every handled code reads its arguments and checks the end of the parcel before writing
        // an empty success reply, even when no listener is set.
        switch (code) {
            case 1:
                IBinder adBinder = data.readStrongBinder();
                ServiceInterface remoteAd0;
                if (adBinder == null) {
                    remoteAd0 = null;
                } else {
                    // Prefer a same-process implementation over a binder proxy
                    IInterface local = adBinder.queryLocalInterface(StringDecryptor.decrypt(""));
                    remoteAd0 = local instanceof ServiceInterface ? (ServiceInterface) local : new RemoteServiceProxy8(adBinder);
                }
                ParcelUtils.checkEnd(data);
                // The cast assumes the concrete subclass is CallbackBridge; any other subclass
                // would throw ClassCastException here.
                CallbackBridge bridge0 = (CallbackBridge) this;
                var listener0 = bridge0.listener;
                if (listener0 != null) {
                    var asBannerAd = new RemoteAdapter(remoteAd0, bridge0.text);
                    listener0.onAdLoaded(asBannerAd);
                }

                reply.writeNoException();
                return true;
            case 2:
                data.readInt();
                ParcelUtils.checkEnd(data);
                reply.writeNoException();
                return true;
            case 3:
                ParcelableInfo parcel = (ParcelableInfo) ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
                ParcelUtils.checkEnd(data);
                CallbackBridge bridge = (CallbackBridge) this;
                var listener = bridge.listener;
                if (listener != null) {
                    ExtendedAdResponse response = parcel.toFullInfo();
                    listener.onAdFailedToLoad(response);
                }

                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

}
