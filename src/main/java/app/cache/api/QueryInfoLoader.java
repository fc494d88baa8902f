package app.cache.api;

import ads.banner.internal.ConfigSnapshot;
import app.ads.core.AdFormat;
import app.core.internal.AdSizeUtil;
import app.listeners.StringDecryptor;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Generates the query info (signals) of one ad format for {@link ClientLauncher#start}. The signals service lives in
 * the ad SDK's remote module, which this build does not carry, so every load reports failure to the callback on the
 * main thread.
 */
public final class QueryInfoLoader {
    public final Context context;
    public final AdFormat format;
    @Nullable
    public final ConfigSnapshot requestData;
    @Nullable
    public final String requestAgent;

    public QueryInfoLoader(Context context, AdFormat format, @Nullable ConfigSnapshot requestData,
                           @Nullable String requestAgent) {
        this.context = context;
        this.format = format;
        this.requestData = requestData;
        this.requestAgent = requestAgent;
    }

    public final void load(LoadCallback callback) {
        AdSizeUtil.handler.post(() -> callback.onError(StringDecryptor.decrypt("")));
    }
}
