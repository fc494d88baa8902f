/*
 * Wraps a URL and optional headers in a request sent with method code 0. It uses the raw
 * NetworkResponse as its parsed result, with a cache entry derived from that response. On delivery
 * it logs the status, headers and body in debug builds, then completes the listener's future with
 * the response.
 */
package app.ads.browser.util;

import app.core.internal.BuildChecks;
import app.core.internal.CallbackResult;
import app.core.internal.JsonBytesWriter;
import app.core.internal.JsonStringWriter;
import app.core.internal.ListenableValueFuture;
import app.core.internal.NetworkResponse;
import app.core.internal.Preconditions;
import app.core.internal.Request;
import app.core.internal.VersionedJsonWriter;
import app.listeners.StringDecryptor;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class NetworkRequest extends Request {

    public final ListenableValueFuture responseListener;

    public final BuildChecks logger;

    public final Map<String, String> headers;

    @Override
    public final CallbackResult parseNetworkResponse(NetworkResponse response) {
        return new CallbackResult(response, NetworkResponse.toCacheEntry(response));
    }

    @Override
    public final void deliverResponse(Object object) {
        NetworkResponse response = (NetworkResponse) object;
        Map<String, String> headers = response.headers;
        int code = response.statusCode;
        BuildChecks log = logger;
        if (BuildChecks.isDebug()) {
            log.logEntry(StringDecryptor.decrypt(""), new VersionedJsonWriter(code, headers));
            // Responses outside 200 to 299, such as 404, get an extra debug log entry.
            if (code < 200 || code >= 300) {
                log.logEntry(StringDecryptor.decrypt(""), new JsonStringWriter(null));
            }
        }
        byte[] data = response.data;
        // The body is logged only in debug builds and only when data is present.
        if (BuildChecks.isDebug() && data != null) {
            BuildChecks buildChecks = logger;
            Objects.requireNonNull(buildChecks);
            buildChecks.logEntry(StringDecryptor.decrypt(""), new JsonBytesWriter(data));
        }
        // The future is completed with the whole response, and the outcome of that completion is
        // passed to checkState.
        ListenableValueFuture.checkState(responseListener.future.complete(response));
    }

    public NetworkRequest(String url, Map<String, String> headers, ListenableValueFuture response) {
        super(0, url, new ResultForwarder(response));
        responseListener = response;
        this.headers = headers;
        // Each request has its own logger, and that logger records the URL, with no headers or
        // body, as soon as the request is built.
        logger = new BuildChecks(null);
        StringDecryptor.decrypt("");
        logger.logRequest(url, null, null);
    }

    @Override
    public final Map getHeaders() {
        // Null headers become an empty map, so callers always get a map back.
        return (headers == null) ? Collections.emptyMap() : headers;
    }
}
