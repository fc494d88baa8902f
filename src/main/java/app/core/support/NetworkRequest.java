package app.core.support;

import app.core.internal.BaseRequest;
import app.core.internal.BodyLogEntry;
import app.core.internal.CacheHeaders;
import app.core.internal.ErrorLogEntry;
import app.core.internal.ParsedResponse;
import app.core.internal.RawResponse;
import app.core.internal.RequestLogger;
import app.core.internal.ResponseFuture;
import app.core.internal.StatusLogEntry;

import app.listeners.StringDecoder;

import java.util.Map;

public final class NetworkRequest extends BaseRequest {
    public final RequestLogger debugLogger;
    public final ResponseFuture<RawResponse> deliveryCallback;

    @Override
    public final ParsedResponse<RawResponse> parseNetworkResponse(RawResponse response) {
        return new ParsedResponse<>(response, CacheHeaders.parse(response));
    }

    @Override
    public final void deliverResponse(Object response) {
        RawResponse rawResponse = (RawResponse) response;
        RequestLogger logger = debugLogger;
        Map<String, String> headers = rawResponse.headers;
        int statusCode = rawResponse.statusCode;
        if (logger == null) {
            throw null;
        }
        if (RequestLogger.isEnabled()) {
            logger.logEntry(StringDecoder.decode(""), new StatusLogEntry(statusCode, headers));
            // Anything outside the 2xx range is additionally logged as an error
            if (statusCode < 200 || statusCode >= 300) {
                logger.logEntry(StringDecoder.decode(""), new ErrorLogEntry(null));
            }
        }
        byte[] data = rawResponse.data;
        if (RequestLogger.isEnabled() && data != null) {
            RequestLogger bodyLogger = debugLogger;
            if (bodyLogger == null) {
                throw null;
            }
            bodyLogger.logEntry(StringDecoder.decode(""), new BodyLogEntry(data));
        }
        ResponseFuture.handleResult(deliveryCallback.completer.complete(rawResponse));
    }

    public NetworkRequest(String url, Map<String, String> headers, ResponseFuture<RawResponse> future) {
        super(0, url, new ResponseErrorListener(future));
        this.deliveryCallback = future;
        this.debugLogger = new RequestLogger(null);
        StringDecoder.decode("");
        this.debugLogger.logRequest(url, null, null);
    }
}
