package app.ads.core;

import ads.banner.internal.ConfigSnapshot;

import app.listeners.StringDecryptor;

import androidx.annotation.NonNull;

public class AdRequest {
    static {
        StringDecryptor.decrypt("");
    }

    public final ConfigSnapshot requestData;

    public AdRequest(@NonNull BaseRequestBuilder builder) {
        requestData = new ConfigSnapshot(builder.requestConfig);
    }

    public static class RequestBuilder extends BaseRequestBuilder<RequestBuilder> {

    }
}
