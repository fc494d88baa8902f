/*
 * On success, builds URLs from the handler's ad request and parameters plus the result string, and
 * reports them to the handler's response sink. The mode is 2 when AppContainer supports the
 * handler's context and 1 otherwise.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

public final class PublishCallback implements ResultCallback9 {
    public final AdRequestHandler owner;

    public PublishCallback(AdRequestHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        AdRequestHandler adRequestHandler = this.owner;
        adRequestHandler.responseSink
                .report(
                        adRequestHandler.requestBuilder.buildUrls(adRequestHandler.adRequest,
                                adRequestHandler.requestParams, false, "", (String) obj,
                                 adRequestHandler.requestParams.urls),
                        true == AppContainer.INSTANCE.isSupported(adRequestHandler.context) ? 2
                                : 1);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
