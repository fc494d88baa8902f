package app.core.internal;

import androidx.annotation.Nullable;

public final class RequestInfo2 extends BinderStub3 {
    @Nullable
    public final String key;
    public final RequestData requestData;
    public final ResponseData responseData;

    public RequestInfo2(@Nullable String key, RequestData requestData, ResponseData responseData) {
        super();
        this.key = key;
        this.requestData = requestData;
        this.responseData = responseData;
    }
}
