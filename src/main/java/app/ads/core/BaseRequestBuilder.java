/*
 * Self-typed builder base that owns a RequestConfig, adds one StringDecryptor tag to it in an
 * instance initializer, and returns this cast to T so that subclass methods chain.
 */
package app.ads.core;

import ads.banner.internal.RequestConfig;

import app.listeners.StringDecryptor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;

public abstract class BaseRequestBuilder<T extends BaseRequestBuilder<T>> {
    public final RequestConfig requestConfig = new RequestConfig();

    {
        requestConfig.tags.add(StringDecryptor.decrypt(""));
    }

    @NonNull
    public T addNetworkExtras(@NonNull Class<?> adapterClass, @NonNull Bundle
            networkExtras) {
        // Extras are keyed by the adapter's full class name, so a second call for the same adapter
        // replaces the earlier Bundle.
        requestConfig.extras.putBundle(adapterClass.getName(), networkExtras);
        // A tag is removed only for AdMobAdapter when a boolean flag is set in its extras; other
        // adapters just store their extras.
        if (adapterClass.equals(AdMobAdapter.class)
                && networkExtras.getBoolean(StringDecryptor.decrypt(""))) {
            StringDecryptor.decrypt("");
            requestConfig.tags
                    .remove(StringDecryptor.decrypt(""));
        }
        return (T) this;
    }
}
