// Stand-in for the ad SDK's gmsg click handler, which the first commit lacks: it keeps its collaborators and ignores the message (no click is tracked or opened).
package app.sdk.ads.core.webview.client;

import java.util.Map;

import ads.webview.client.AnalyticsTracker;
import app.core.internal.CacheDbHelper;
import app.core.internal.RegistrarContext;
import app.core.internal.ConfigEditor;
import app.core.internal.Handler2;
import app.core.internal.OverlayPopup;
import app.core.internal.ResultCallback10;

public final class RequestInterceptor implements Handler2 {
    public final AnalyticsTracker tracker;
    public final OverlayPopup popup;
    public final CacheDbHelper cacheDb;
    public final ConfigEditor editor;
    public final ResultCallback10 resultCallback;
    public final RegistrarContext config;

    public RequestInterceptor(AnalyticsTracker tracker, OverlayPopup popup, CacheDbHelper cacheDb, ConfigEditor editor,
            ResultCallback10 resultCallback, RegistrarContext config) {
        this.tracker = tracker;
        this.popup = popup;
        this.cacheDb = cacheDb;
        this.editor = editor;
        this.resultCallback = resultCallback;
        this.config = config;
    }

    @Override
    public final void handle(Object source, Map params) {
    }
}
