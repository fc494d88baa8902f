/*
 * Adapts remote ad-loading results to an AdLoader.LoadCallback. A delivered service is wrapped
 * with the stored text in a RemoteAdapter and reported as loaded. A failure info is converted with
 * toFullInfo and reported as a failure. Status updates are ignored, and a null listener makes both
 * outcomes no-ops.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;
import ads.loader.AdLoader;

import androidx.annotation.Nullable;

public final class CallbackBridge extends CallbackStub3 {
    @Nullable
    public final AdLoader.LoadCallback listener;
    public final String text;

    public CallbackBridge(AdLoader.LoadCallback loadCallback, String text) {
        this.listener = loadCallback;
        this.text = text;
    }

    @Override
    public final void onStatus(int status) {
    }

    @Override
    public final void onPayload(ServiceInterface service) {
        if (this.listener != null) {
            this.listener.onAdLoaded(new RemoteAdapter(service, this.text));
        }
    }

    @Override
    public final void onResult(ParcelableInfo parcelableInfo) {
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(parcelableInfo.toFullInfo());
        }
    }
}
