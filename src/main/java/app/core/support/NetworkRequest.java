/*
 * Request that hands the raw NetworkResponse to a ListenableValueFuture. The constructor logs the
 * URL through its own debug logger. parseNetworkResponse pairs the response with a cache entry
 * built from it. deliverResponse logs the status, headers and body in debug builds and then
 * completes the future. getHeaders supplies the headers given at construction, or an empty map.
 */
package app.core.support;

import app.ads.browser.util.ResultForwarder;
import app.core.internal.BuildChecks;
import app.core.internal.CallbackResult;
import app.core.internal.JsonBytesWriter;
import app.core.internal.JsonStringWriter;
import app.core.internal.ListenableValueFuture;
import app.core.internal.NetworkResponse;
import app.core.internal.Request;
import app.core.internal.VersionedJsonWriter;

import app.listeners.StringDecoder;

import java.util.Collections;
import java.util.Map;

public final class NetworkRequest extends Request {
    public final BuildChecks debugLogger;
    public final ListenableValueFuture deliveryCallback;
    public final Map<String, String> headers;

    @Override
    public final CallbackResult parseNetworkResponse(NetworkResponse response) {
        // The cache entry is built from the same response that is being returned.
        return new CallbackResult(response, NetworkResponse.toCacheEntry(response));
    }

    @Override
    public final void deliverResponse(Object response) {
        NetworkResponse rawResponse = (NetworkResponse) response;
        BuildChecks logger = debugLogger;
        Map<String, String> headers = rawResponse.headers;
        int statusCode = rawResponse.statusCode;
        if (logger == null) {
            throw null;
        }
        if (BuildChecks.isDebug()) {
            // The status code and headers are always logged in debug builds; the extra error entry
            // below is written only for other statuses.
            logger.logEntry(StringDecoder.decode(""), new VersionedJsonWriter(statusCode, headers));
            // Anything outside the 2xx range is additionally logged as an error
            if (statusCode < 200 || statusCode >= 300) {
                logger.logEntry(StringDecoder.decode(""), new JsonStringWriter(null));
            }
        }
        byte[] data = rawResponse.data;
        if (BuildChecks.isDebug() && data != null) {
            BuildChecks bodyLogger = debugLogger;
            if (bodyLogger == null) {
                throw null;
            }
            bodyLogger.logEntry(StringDecoder.decode(""), new JsonBytesWriter(data));
        }
        // The response goes to the future only after all logging is done, and the boolean returned
        // by complete is passed to checkState.
        ListenableValueFuture.checkState(deliveryCallback.future.complete(rawResponse));
    }

    public NetworkRequest(String url, Map<String, String> headers, ListenableValueFuture future) {
        super(0, url, new ResultForwarder(future));
        this.deliveryCallback = future;
        this.headers = headers;
        this.debugLogger = new BuildChecks(null);
        StringDecoder.decode("");
        this.debugLogger.logRequest(url, null, null);
    }

    @Override
    public final Map getHeaders() {
        // A null header map is replaced by an empty map, so callers never receive null.
        return (headers == null) ? Collections.emptyMap() : headers;
    }
}
