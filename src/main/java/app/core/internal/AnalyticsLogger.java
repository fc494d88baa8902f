/*
 * Builds and ships analytics payloads. The constructor snapshots three feature flags from
 * ParcelHolder. log merges a lazily loaded, cached Bundle into the caller's map, encodes it with
 * the QueryEncoder and hands the result to the executor as a DispatchRunnable2. The sent flag and
 * cachedBundle are shared by every call on this instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.DebugLog;
import common.util.ParcelUtils;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class AnalyticsLogger {
    public final boolean sampled;
    public final boolean debugEnabled;
    public final boolean loggingEnabled;
    public final Context context;
    public final Executor executor;
    public final UrlChecker sink;
    public final QueryEncoder encoder;
    public final Map<String, String> params = new HashMap<>();
    /**
     * The first non-empty log call flips this to true; getAndSet lets just one call, even across
     * threads, see false and load the bundle.
     */
    public final AtomicBoolean sent = new AtomicBoolean();
    /**
     * Starts as an empty Bundle, so a read before the load finishes adds no keys.
     */
    public final AtomicReference<Bundle> cachedBundle = new AtomicReference<>(new Bundle());

    public AnalyticsLogger(
            Executor executor, UrlChecker sink, QueryEncoder encoder, Context context) {
        String bundleKey = (String) DefaultConfig3.primaryConfig.get();
        this.executor = executor;
        this.sink = sink;
        this.loggingEnabled =
                (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.LOGGING_ENABLED);
        this.encoder = encoder;
        this.sampled =
                (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SAMPLING_ENABLED);
        this.debugEnabled =
                (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.DEBUG_ENABLED);
        this.context = context;
    }

    /**
     * Changes the given map in place. Bundle entries overwrite caller keys of the same name, and
     * String.valueOf turns each value to text, so a null bundle value becomes the word null.
     */
    public final void log(Map params, boolean requiresSampling) {
        if (params.isEmpty()) {
            Logger2.debug(StringDecryptor.decrypt(""));
            return;
        }
        if (params.isEmpty()) {
            Logger2.debug(StringDecryptor.decrypt(""));
        } else {
            // The extra bundle is loaded once and then reused for every payload
            if (!sent.getAndSet(true)) {
                String key = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.BUNDLE_KEY);
                Bundle bundle =
                        ParcelUtils.loadBundle(
                                context, key, new PreferenceChangeListener(this, key));
                cachedBundle.set(bundle);
            }

            Bundle bundle = cachedBundle.get();
            for (String key : bundle.keySet()) {
                params.put(key, String.valueOf(bundle.get(key)));
            }
        }
        String payload = encoder.encode(params);
        DebugLog.logVerbose(payload);

        // A missing key gives null, which parseBoolean reads as false.
        boolean disabled = Boolean.parseBoolean((String) params.get(StringDecryptor.decrypt("")));
        // Sends only when logging is on, the sampling check passes, and the flag is unset or debug
        // overrides it. For example, requiresSampling true with sampled false drops the payload
        // even when debug is on.
        if (loggingEnabled && (!requiresSampling || sampled) && (!disabled || debugEnabled)) {
            executor.execute(new DispatchRunnable2(this, payload));
        }
    }
}
