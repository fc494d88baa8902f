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
        transactVoid(1, newRequest());
    }

    @Override
    public final void onErrorCode(int code) {
        Parcel p = newRequest();
        p.writeInt(code);
        transactVoid(2, p);
    }

    @Override
    public final void onAdReady() {
        transactVoid(3, newRequest());
    }

    @Override
    public final void onAdPaused() {
        transactVoid(4, newRequest());
    }

    @Override
    public final void onAdDismissed() {
        transactVoid(5, newRequest());
    }

    @Override
    public final void onAdShown() {
        transactVoid(6, newRequest());
    }

    @Override
    public final void onAdResumed() {
        transactVoid(7, newRequest());
    }

    @Override
    public final void onRewardEarned(ParcelableInfo parcelableInfo) {
        Parcel p = newRequest();
        ParcelUtils.writeParcelable(p, parcelableInfo);
        transactVoid(8, p);
    }

    @Override
    public final void onVideoCompleted() {
        transactVoid(9, newRequest());
    }
}
