package ads.banner.internal;

import app.core.internal.ParcelUtils;
import app.core.internal.RemoteProxy2;
import app.listeners.StringDecryptor;

import android.os.IBinder;
import android.os.Parcel;

public final class AdEventProxy extends RemoteProxy2 implements LoaderCallback {
    public AdEventProxy(IBinder binder) {
        super(binder, StringDecryptor.decrypt(""));
    }

    @Override
    public final void onAdFailedToShow(ParcelableInfo parcelableInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, parcelableInfo);
        transact(1, parcel);
    }

    @Override
    public final void onAdShowed() {
        transact(2, obtainParcel());
    }

    @Override
    public final void onAdDismissed() {
        transact(3, obtainParcel());
    }

    @Override
    public final void onAdClicked() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onAdImpression() {
        transact(5, obtainParcel());
    }
}
