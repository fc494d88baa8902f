package ads.banner.internal;

import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class FullScreenCallbackProxy extends RemoteProxy2 implements Callback {
    public FullScreenCallbackProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onVideoStarted() {
        transact(1, obtainParcel());
    }

    @Override
    public final void onErrorCode(int code) {
        Parcel p = obtainParcel();
        p.writeInt(code);
        transact(2, p);
    }

    @Override
    public final void onAdReady() {
        transact(3, obtainParcel());
    }

    @Override
    public final void onAdPaused() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onAdDismissed() {
        transact(5, obtainParcel());
    }

    @Override
    public final void onAdShown() {
        transact(6, obtainParcel());
    }

    @Override
    public final void onAdResumed() {
        transact(7, obtainParcel());
    }

    @Override
    public final void onRewardEarned(ParcelableInfo parcelableInfo) {
        Parcel p = obtainParcel();
        ParcelUtils.writeParcelable(p, parcelableInfo);
        transact(8, p);
    }

    @Override
    public final void onVideoCompleted() {
        transact(9, obtainParcel());
    }
}
