package app.core.internal;

import app.ads.callback.AdErrorHandler;
import app.ads.core.AdError;

/** Told by a real-time-bidding adapter that its ad failed to load; hands the error on to the SDK's RemoteListener. */
public final class MetadataCallback implements AdErrorHandler {
    public final RemoteListener callback;
    public final ServiceCallback3 listener;

    public MetadataCallback(RtbAdapterWrapper owner, RemoteListener callback, ServiceCallback3 listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(AdError adError) {
        this.callback.onEvent(adError.toAdError());
    }
}
