/*
 * BinderStub3 subtype that carries an optional key, a Decoder for the request and a ResultB for
 * the response.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class RequestInfo2 extends BinderStub3 {
    @Nullable
    public final String key;
    public final Decoder requestData;
    public final ResultB responseData;

    public RequestInfo2(@Nullable String key, Decoder requestData, ResultB responseData) {
        super();
        this.key = key;
        this.requestData = requestData;
        this.responseData = responseData;
    }
}
