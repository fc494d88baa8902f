/*
 * Turns a RequestContext into a JSONObject with three top-level entries. One is a nested source
 * object: the source type and payload always, plus title and url only when sourceFlag is on.
 * Another is a nested config object with the name, the extras converted by browserUtils, the count
 * and expiresAt. The third is the source's own extras object. All keys come from StringDecryptor.
 */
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
        // The stored flag value is unboxed by this cast, so it must be a non-null Boolean.
        boolean sourceFlagStore = (boolean) ParcelHolder.instance.parcelHelpers.get(sourceFlag);
        if (sourceFlagStore) {
            String name = requestContext.sourceInfo.title;
            String nameKey = StringDecryptor.decrypt("");
            sessionTypeObject.put(nameKey, name);

            String sourceVersion = requestContext.sourceInfo.url;
            String versionKey = StringDecryptor.decrypt("");
            sessionTypeObject.put(versionKey, sourceVersion);
        }

        String sourceType = requestContext.sourceInfo.type;
        String typeKey = StringDecryptor.decrypt("");
        sessionTypeObject.put(typeKey, sourceType);

        JSONObject payload = requestContext.payload;
        String payloadKey = StringDecryptor.decrypt("");
        // org.json removes a key when its value is null, so a null payload leaves this key out
        // rather than writing null.
        sessionTypeObject.put(payloadKey, payload);

        String url = requestContext.config.name;
        String urlKey = StringDecryptor.decrypt("");
        sessionInfoObject.put(urlKey, url);

        // Extras go through the shared browserUtils converter rather than being put directly.
        JSONObject extrasJson = ads.webview.client.AppContainer.INSTANCE.browserUtils.toJson(requestContext.config.extras);
        String extrasKey = StringDecryptor.decrypt("");
        sessionInfoObject.put(extrasKey, extrasJson);

        int timeoutMillis = requestContext.config.count;
        String timeoutKey = StringDecryptor.decrypt("");
        sessionInfoObject.put(timeoutKey, timeoutMillis);

        long startTime = requestContext.config.expiresAt;
        String startTimeKey = StringDecryptor.decrypt("");
        sessionInfoObject.put(startTimeKey, startTime);

        String sourceInfoKey = StringDecryptor.decrypt("");
        json.put(sourceInfoKey, sessionTypeObject);

        String configKey = StringDecryptor.decrypt("");
        json.put(configKey, sessionInfoObject);

        JSONObject sourceExtras = requestContext.sourceInfo.extras;
        String sourceExtrasKey = StringDecryptor.decrypt("");
        // A null sourceInfo.extras leaves this key out of the result, following org.json's put
        // semantics.
        json.put(sourceExtrasKey, sourceExtras);

        return json;
    }
}
