package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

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
    public final OooO00o map(Object input) throws JSONException {
        JSONObject convertBundleToJson = AnalyticsSession.Converters.BundleJsonConverter.toJson((Bundle) input);
        return this.jsonMapper.collectAll(convertBundleToJson);
    }
}
