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
    public void onStatusChanged(int status) {
    }

    @Override
    public void bindTo(ParcelableInfo packet) {
        if (sink != null) {
            ExtendedAdResponse response = packet.getResponse();
            ListenerAdapter adapter = sink;
            adapter.callback.deliver(ResponseMapper.map(response), adapter.requestKey);
        }
    }

    @Override
    public void onReady() {
        ListenerAdapter adapter = sink;
        if (adapter != null) {
            adapter.attach(source);
        }
    }
}
