/*
 * Turns a Bundle into a JSON object through the client config held by AnalyticsSession.INSTANCE,
 * then passes that JSON to the FutureCollector, which returns the future result.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.banner.internal.AnalyticsSession;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleConverter implements ResultMapper3 {
    public final FutureCollector jsonMapper;

    public BundleConverter(FutureCollector mapper) {
        this.jsonMapper = mapper;
    }

    @Override
    public final ListenableFuture map(Object input) throws JSONException {
        // The input must be a Bundle, or the cast throws ClassCastException; a JSONException from
        // the conversion goes straight to the caller.
        JSONObject convertBundleToJson = AnalyticsSession.INSTANCE.clientConfig.convert((Bundle) input);
        return this.jsonMapper.collectAll(convertBundleToJson);
    }
}
