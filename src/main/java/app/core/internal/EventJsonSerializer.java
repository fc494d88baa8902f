package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonSerializer implements JsonConverter {
    @Override
    public final JSONObject toJson(Object event) throws JSONException {
        RequestContext requestContext = (RequestContext) event;
        JSONObject json = new JSONObject();
        JSONObject sessionTypeObject = new JSONObject();
        JSONObject sessionInfoObject = new JSONObject();

        PrefValue sourceFlag = Flags3.sourceFlag;
        boolean sourceFlagStore = (boolean) ParcelHolder.instance.parcelHelpers.get(sourceFlag);
        if (sourceFlagStore) {
            String name = requestContext.sourceInfo.sourceName;
            String nameKey = StringDecryptor.decrypt("");
            sessionTypeObject.put(nameKey, name);

            String sourceVersion = requestContext.sourceInfo.sourceVersion;
            String versionKey = StringDecryptor.decrypt("");
            sessionTypeObject.put(versionKey, sourceVersion);
        }

        String sourceType = requestContext.sourceInfo.sourceType;
        String typeKey = StringDecryptor.decrypt("");
        sessionTypeObject.put(typeKey, sourceType);

        JSONObject payload = requestContext.payload;
        String payloadKey = StringDecryptor.decrypt("");
        sessionTypeObject.put(payloadKey, payload);

        String url = requestContext.config.url;
        String urlKey = StringDecryptor.decrypt("");
        sessionInfoObject.put(urlKey, url);

        JSONObject extrasJson = AnalyticsSession.Support.BundleJsonConverter.toJson(requestContext.config.extras);
        String extrasKey = StringDecryptor.decrypt("");
        sessionInfoObject.put(extrasKey, extrasJson);

        int timeoutMillis = requestContext.config.timeoutMillis;
        String timeoutKey = StringDecryptor.decrypt("");
        sessionInfoObject.put(timeoutKey, timeoutMillis);

        long startTime = requestContext.config.startTime;
        String startTimeKey = StringDecryptor.decrypt("");
        sessionInfoObject.put(startTimeKey, startTime);

        String sourceInfoKey = StringDecryptor.decrypt("");
        json.put(sourceInfoKey, sessionTypeObject);

        String configKey = StringDecryptor.decrypt("");
        json.put(configKey, sessionInfoObject);

        JSONObject sourceExtras = requestContext.sourceInfo.sourceExtras;
        String sourceExtrasKey = StringDecryptor.decrypt("");
        json.put(sourceExtrasKey, sourceExtras);

        return json;
    }
}
