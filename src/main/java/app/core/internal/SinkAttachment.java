/*
 * Passes load results from an app-open ad load to a ListenerAdapter. Success hands over the source
 * loader, a failure packet becomes an ExtendedAdResponse, and a bare status code is ignored. With
 * a null sink, every event is dropped.
 */
package app.core.internal;

import ads.appopen.AppOpenAdLoader;
import ads.banner.internal.ParcelableInfo;
import app.ads.core.ExtendedAdResponse;

/**
 * Olayları bir {@link ListenerAdapter}'a iletir.
 */
public final class SinkAttachment extends AbstractListener {

    public final ListenerAdapter sink;
    public final AppOpenAdLoader source;

    public SinkAttachment(ListenerAdapter sink, AppOpenAdLoader source) {
        this.sink = sink;
        this.source = source;
    }

    @Override
    public void onFailed(int status) {
    }

    @Override
    public void onFailed(ParcelableInfo packet) {
        if (sink != null) {
            ExtendedAdResponse response = packet.toFullInfo();
            ListenerAdapter adapter = sink;
            adapter.onAdFailedToLoad(response);
        }
    }

    @Override
    public void onLoaded() {
        ListenerAdapter adapter = sink;
        if (adapter != null) {
            adapter.onAdLoaded(source);
        }
    }
}
