/*
 * Holds one HTTP response's URL, status code, headers, body bytes, content type and success flag
 * in final fields set once by the constructor.
 */
package app.core.internal;

import java.util.Map;

public final class HttpResponse2
{
    public final boolean success;

    public final String url;

    public final String contentType;

    public final byte[] body;

    public final Map headers;

    public final int statusCode;

    /**
     * Stores the given map and array references as they are with no null checks, so later changes
     * by the caller show through.
     */
    public HttpResponse2(String url, int statusCode, Map headers, byte[] body, String contentType, boolean success) {
        this.url = url;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.success = success;
    }
}
