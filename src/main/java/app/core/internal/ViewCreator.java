package app.core.internal;

import android.content.Context;

import app.ads.core.platform.ActionHandler;
import app.ads.core.platform.client.AdData;
import app.common.concurrent.PendingResult;

public final class ViewCreator implements ResultValidator {
    public final AdData data;
    public final String adUnitId;
    public final Session session;
    public final ClientInfo clientInfo;
    public final RequestInfo requestInfo;
    public final String content;

    public ViewCreator(Session session, AdData data, ClientInfo clientInfo, RequestInfo requestInfo, String adUnitId, String content) {
        this.session = session;
        this.data = data;
        this.clientInfo = clientInfo;
        this.requestInfo = requestInfo;
        this.adUnitId = adUnitId;
        this.content = content;
    }

    @Override
    public final PendingResult map(Object payload) throws IntegrityException {
        WebViewHandle handle = session.webViewFactory.create(data, clientInfo, requestInfo);
        LoadResult result = new LoadResult(handle);
        if (session.settings.template != null) {
            session.prepare(handle);
            WebViewConfig config = new WebViewConfig(5, 0, 0);
            ((WebViewImpl) handle).webView.applyConfig(config);
        } else {
            WebEventListener listener = session.listenerProvider.listener;
            WebClient client = ((WebViewImpl) handle).getClient();
            Context context = session.context;
            ActionHandler actionHandler = new ActionHandler(context, null);
            ((WebClientImpl) client)
                    .configure(listener, listener, listener, listener, listener, false, null, actionHandler, null, null,
                            session.tracker, session.reporter, session.worker, session.monitor, null, listener, null, null, null);
            Session.configureDefaults(handle);
        }
        WebViewImpl webViewImpl = (WebViewImpl) handle;
        WebClient client = webViewImpl.getClient();
        LoadCallback callback = new LoadCallback(session, handle, result);
        ((WebClientImpl) client).loadListener = callback;
        webViewImpl.webView.loadContent(adUnitId, content, null);
        return result;
    }
}
