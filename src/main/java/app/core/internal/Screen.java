// Stand-in for the ad SDK's ad-string loader, which the first commit lacks: it would load an ad from an ad string
// and its cached metadata; here it finds no key, parses no metadata and every load reports no fill.
package app.core.internal;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class Screen {
    public final ConfigSource signalStore;
    public final Context context;
    public final VersionParcelable versionInfo;
    public final SessionRequest requestConfig;
    public final ListeningExecutor executor;
    public final String name;
    public final BatchScheduler batchScheduler;
    public final RequestParams requestParams;

    public Screen(ConfigSource signalStore, Context context, VersionParcelable versionInfo, SessionRequest requestConfig, ListeningExecutor executor, String name, BatchScheduler batchScheduler, RequestParams requestParams) {
        this.signalStore = signalStore;
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestConfig = requestConfig;
        this.executor = executor;
        this.name = name;
        this.batchScheduler = batchScheduler;
        this.requestParams = requestParams;
    }

    // No key is known for any ad string.
    public static String extractKey(String adString) {
        return "";
    }

    // No metadata is parsed.
    public final Object parseMetadata(String metadata) {
        return null;
    }

    public final ListenableFuture load(String adString, Object metadata) {
        return new ErrorWrapper(new ErrorCodeException2(3, "No ad from the ad string"));
    }
}
