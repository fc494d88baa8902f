/*
 * Produces the extras for a config request as an already-completed future. createKey reads two
 * flags from ParcelHolder's shared map: one adds the app id to the request parameters, and the
 * other records an event for the session and merges the stats reporter's bundle into the extras.
 * The result wraps this factory and those extras in a BundleWriter3.
 */
package app.core.internal;

import android.content.Context;
import android.os.Bundle;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.SessionState;
import com.google.common.util.concurrent.ListenableFuture;
import app.listeners.StringDecryptor;

public final class ConfigKeyFactory implements KeyFactory3 {

    public final Context context;
    public final String sessionToken;
    public final String appId;
    public final SessionRequest sessionRequest;
    public final PlaybackListener2 playbackListener;
    public final StatsReporter statsReporter;

    public final RequestParams configParams;
    public final CacheHolder cacheHolder;
    public final SessionState sessionState;
    public static final Object LOCK = new Object();



    public ConfigKeyFactory(Context context, String appId, String sessionToken, PlaybackListener2 playbackListener, StatsReporter statsReporter, SessionRequest sessionRequest, RequestParams configParams, CacheHolder cacheHolder) {
        this.context = context;
        this.appId = appId;
        this.sessionToken = sessionToken;
        this.playbackListener = playbackListener;
        this.statsReporter = statsReporter;
        this.sessionRequest = sessionRequest;
        // The store is fetched from the global container once, at construction, not on each
        // createKey call.
        this.sessionState = AppContainer.INSTANCE.sdkInitializer.getStore();
        this.configParams = configParams;
        this.cacheHolder = cacheHolder;
    }


    @Override
    public int getVersion() {
        return 12;
    }

    @Override
    public ListenableFuture createKey() {
        Bundle extras = new Bundle();
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SEND_APP_ID)) {
            // Mutates the passed-in configParams, so every other holder of that object sees the
            // entry.
            configParams.params.put(StringDecryptor.decrypt(""), appId);
        }
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.STATS_ENABLED)) {
            playbackListener.recordEvent(sessionRequest.sessionId);
            extras.putAll(statsReporter.buildBundle());
        }
        return Futures.immediateFuture(new BundleWriter3(this, extras));
    }
}
