package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

/** A call by name to the ad engine's script: the engine once it is ready, and the converters of the call's JSON. */
public final class ApiClient {
    public final ListenableFuture requests;
    public final String name;
    public final JsonConverter requestConverter;
    public final JsonObjectParser responseConverter;

    public ApiClient(ListenableFuture requests, String name, JsonConverter requestConverter, JsonObjectParser responseConverter) {
        this.requests = requests;
        this.name = name;
        this.requestConverter = requestConverter;
        this.responseConverter = responseConverter;
    }
}
