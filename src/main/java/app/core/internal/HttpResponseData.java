/*
 * Immutable container for an HTTP response: status code, header list, content length and an
 * optional body stream.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.List;

public final class HttpResponseData {
    public final int statusCode;
    public final List headers;
    public final int contentLength;
    /**
     * Null when there is no body. The stream is only held here, never read or closed.
     */
    @Nullable
    public final InputStream body;

    public HttpResponseData(int statusCode, List headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}
