/*
 * Reports a request's outcome by building report URLs from the handler's request, parameters and
 * URL list, then sending them through the handler's response sink. Success and failure build them
 * the same way except for the fifth argument.
 */
package app.core.internal;

import java.util.List;

public final class RequestCallback implements ResultCallback {
    public final String requestId;
    public final AdRequestHandler handler;

    public RequestCallback(AdRequestHandler adRequestHandler, String str) {
        this.handler = adRequestHandler;
        this.requestId = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        ReportSender clientStateHolder = this.handler.responseSink;
        UrlBuilder urlBuilder = this.handler.requestBuilder;
        SessionPair requestContext = this.handler.adRequest;
        SettingsPayload clientInfo = this.handler.requestParams;
        List list = clientInfo.urls;
        // Failure passes null where success passes the result string; the throwable itself is not
        // used.
        clientStateHolder.send(urlBuilder.buildUrls(requestContext, clientInfo, false, this.requestId, null, list));
    }

    @Override
    public final void onSuccess(Object obj) {
        ReportSender clientStateHolder = this.handler.responseSink;
        UrlBuilder urlBuilder = this.handler.requestBuilder;
        SessionPair requestContext = this.handler.adRequest;
        SettingsPayload clientInfo = this.handler.requestParams;
        List list = clientInfo.urls;
        // The result must be a String, or the cast throws before anything is sent.
        clientStateHolder.send(urlBuilder.buildUrls(requestContext, clientInfo, false, this.requestId, (String) obj, list));
    }
}
