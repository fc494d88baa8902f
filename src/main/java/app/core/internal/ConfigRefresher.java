/*
 * Refreshes version-info configuration at most once per interval. refreshConfig opens the owner's
 * shared preferences lazily under the owner's lock, compares the stored last-fetch time with the
 * wall clock, and then either completes at once or loads version info through the owner's listener
 * and passes the result to a VersionCallback. extractInto copies up to two non-empty strings from
 * a nested JSON object into a map.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import app.strings.Lookup;

import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;

public final class ConfigRefresher {
    public final VersionInfoProvider owner;

    public ConfigRefresher(VersionInfoProvider owner) {
        this.owner = owner;
    }

    public static void extractInto(Map data, JSONObject root) {
        // A null root, or a missing nested object, leaves the map unchanged; the missing case also
        // logs a verbose message.
        if (root == null) return;
        JSONObject branding = root.optJSONObject(Lookup.str(""));
        if (branding == null) {
            DebugLog.logVerbose(Lookup.str(""));
            return;
        }

        // A value that is empty or absent is not written, so any existing map entry under that key
        // stays.
        if (!TextUtils.isEmpty(branding.optString(Lookup.str(""), ""))) {
            String b = branding.optString(Lookup.str(""), "");
            data.put(Lookup.str(""), b);
        }
        if (!TextUtils.isEmpty(branding.optString(Lookup.str(""), ""))) {
            String s = branding.optString(Lookup.str(""), "");
            data.put(Lookup.str(""), s);
        }
    }

    // Fetches again only when the last fetch is older than the configured interval.
    public final void refreshConfig() {
        VersionInfoProvider o = this.owner;

        // Holding the lock means concurrent refreshes create the preferences object only once.
        synchronized (o.lock) {
            if (o.prefs == null) {
                o.prefs = o.appContext.getSharedPreferences(Lookup.str(""), 0);
            }
        }

        long lastFetchedMs = o.prefs.getLong(Lookup.str(""), 0L);
        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        long thresholdMs = (Long) RefreshConfigs.refreshInterval.get();

        final ListenableFuture future;
        // Example: a last fetch at 1,000 ms, a current time of 5,000 ms and an interval of 10,000
        // ms give 4,000, which is under the interval, so nothing loads. A missing stored time
        // reads as 0.
        if (now - lastFetchedMs < thresholdMs) {
            future = Futures.immediateFuture(null);
        } else {
            Context context = o.appContext;
            future = Futures.transform(o.listener.load(VersionInfoProvider.collectVersionInfo(context)),
                    new VersionCallback(o), AppExecutors.directExecutor);
        }
        // refreshConfig does not wait for the future; a failure is only handed to logOnFailure.
        Preconditions.logOnFailure(future, Lookup.str(""));
    }
}
