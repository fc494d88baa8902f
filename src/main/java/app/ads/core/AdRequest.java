/*
 * Wraps the builder's RequestConfig in a ConfigSnapshot, which AdLoader.loadAd later reads as
 * requestData; the nested Builder adds only build to BaseRequestBuilder.
 */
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

    public static class Builder extends BaseRequestBuilder<Builder> {
        @NonNull
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
