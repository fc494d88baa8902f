/*
 * Maps a payload to a future that completes when content loads into a freshly created web view.
 * The view comes from the session factory and is wrapped in a WrappedValue, which is returned at
 * once. If the session config has an override, the view is only prepared and given a ResultState.
 * Otherwise its client is fully configured with the session's listener, tracker, reporter, worker
 * and monitor, and defaults are applied. Either way a CallbackHandler holding the result is
 * installed as the client's load callback before loading starts.
 */
package app.core.internal;

import android.content.Context;

import ads.webview.client.AnalyticsTracker;

import ads.banner.internal.AdSizeParcel;
import app.sdk.ads.core.webview.client.ScrollController;
import com.google.common.util.concurrent.ListenableFuture;

public final class ViewCreator implements ResultMapper3 {
    public final AdSizeParcel data;
    public final String adUnitId;
    public final Session session;
    public final SettingsPayload clientInfo;
    public final MessageParser requestInfo;
    public final String content;

    public ViewCreator(Session session, AdSizeParcel data, SettingsPayload clientInfo, MessageParser requestInfo, String adUnitId, String content) {
        this.session = session;
        this.data = data;
        this.clientInfo = clientInfo;
        this.requestInfo = requestInfo;
        this.adUnitId = adUnitId;
        this.content = content;
    }

    @Override
    public final ListenableFuture map(Object payload) throws IntegrityException {
        // A new web view is created on every map call.
        BrowserWebView handle = session.factory.createWebView(data, clientInfo, requestInfo);
        WrappedValue result = new WrappedValue(handle);
        // The override branch skips client configuration entirely and only prepares the view and
        // sets its result state.
        if (session.config.override != null) {
            session.prepare(handle);
            ResultState config = new ResultState(5, 0, 0);
            ((MapReceiver) handle).setResultState(config);
        } else {
            WebEventListener listener = session.listenerProvider.listener;
            ScrollTarget client = handle.getClient();
            Context context = session.context;
            AnalyticsTracker actionHandler = new AnalyticsTracker(context, null);
            ((ScrollController) client)
                    .configure(listener, listener, listener, listener, listener, false, null, actionHandler, null, null,
                            session.tracker, session.reporter, session.worker, session.monitor, null, listener, null, null, null);
            Session.configureDefaults(handle);
        }
        MapReceiver webViewImpl = (MapReceiver) handle;
        ScrollTarget client = webViewImpl.getClient();
        // Installed before loadContent so that a load finishing quickly still reaches the callback
        // and the result.
        CallbackHandler callback = new CallbackHandler(session, handle, result);
        ((ScrollController) client).loadCallback = callback;
        webViewImpl.loadContent(adUnitId, content, null);
        // Returned before loading finishes; the CallbackHandler created above holds this same
        // object along with the session and view.
        return result;
    }
}
