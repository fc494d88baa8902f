/*
 * Forwards ad lifecycle events across a binder. Each LoaderCallback method fills a fresh request
 * parcel from newRequest and sends it with transactVoid under a fixed code from 1 to 5. These
 * codes match the ones FullScreenCallbackStub switches on. Only the failed-to-show event carries a
 * payload.
 */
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
        Parcel parcel = newRequest();
        // The receiving stub reads this back with ParcelableInfo.CREATOR before it calls
        // onAdFailedToShow, so both sides must agree on the layout.
        ParcelUtils.writeParcelable(parcel, parcelableInfo);
        transactVoid(1, parcel);
    }

    @Override
    public final void onAdShowed() {
        transactVoid(2, newRequest());
    }

    @Override
    public final void onAdDismissed() {
        transactVoid(3, newRequest());
    }

    @Override
    public final void onAdClicked() {
        transactVoid(4, newRequest());
    }

    @Override
    public final void onAdImpression() {
        transactVoid(5, newRequest());
    }
}
