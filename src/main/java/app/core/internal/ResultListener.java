/*
 * onReady passes the request and the item list taken at construction to buildUrlsWithDefaults, and
 * sends the resulting URLs on through sendReports. The ParcelableInfo argument plays no part.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import java.util.List;

/**
 * Sends the URLs built for a session to a report sender once the listener is notified.
 */
public final class ResultListener implements ReadyListener2 {
    public final ReportSender callback;
    public final SessionPair request;
    public final MessageParser items;
    public final UrlBuilder handler;

    @Override
    public final void onReady(ParcelableInfo info) {
        List urls = items.items;
        UrlBuilder urlHandler = handler;
        SessionPair pair = request;
        callback.sendReports(urlHandler.buildUrlsWithDefaults(pair, null, urls));
    }

    public ResultListener(SessionPair request, ReportSender callback, UrlBuilder handler) {
        super();
        this.request = request;
        this.callback = callback;
        this.handler = handler;
        // Read once here, so later changes to request.second do not change which MessageParser
        // supplies the items.
        this.items = request.second.second;
    }
}
