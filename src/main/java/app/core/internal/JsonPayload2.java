/*
 * Immutable holder of client and device fields that serializes itself to a JSONObject. Two of its
 * seven fields are written only when a matching flag in ParcelHolder's shared flag store is on.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload2 {
    public final String clientId;
    public final String sessionId;
    public final String appVersion;
    public final int sdkVersion;
    public final String platform;
    public final int osVersion;
    public final boolean debugEnabled;

    /**
     * Builds a new object on each call. clientId, appVersion, sdkVersion, platform and osVersion
     * are always written, so the result has five keys with both flags off and seven with both on.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecryptor.decrypt(""), this.clientId);
        json.put(StringDecryptor.decrypt(""), this.appVersion);

        PrefValue sessionIdKey = Flags3.SEND_SESSION_ID;
        ParcelHolder flagStore = ParcelHolder.instance;
        // The flag is unboxed from the store's map, so a missing entry throws NullPointerException
        // instead of skipping the key.
        boolean containsSessionId = (Boolean) flagStore.parcelHelpers.get(sessionIdKey);
        if (containsSessionId) {
            String sessionId = this.sessionId;
            json.put(StringDecryptor.decrypt(""), sessionId);
        }

        int sdkVersion = this.sdkVersion;
        json.put(StringDecryptor.decrypt(""), sdkVersion);
        String platform = this.platform;
        json.put(StringDecryptor.decrypt(""), platform);
        int osVersion = this.osVersion;
        json.put(StringDecryptor.decrypt(""), osVersion);

        // debugEnabled is gated the same way, by its own flag read from the same store instance.
        PrefValue debugKey = Flags3.SEND_DEBUG_FLAG;
        boolean containsDebug = (Boolean) flagStore.parcelHelpers.get(debugKey);
        if (containsDebug) {
            boolean debugEnabled = this.debugEnabled;
            json.put(StringDecryptor.decrypt(""), debugEnabled);
        }
        return json;
    }

    public JsonPayload2(String clientId, String sessionId, String appVersion, int sdkVersion, String platform, int osVersion, boolean debugEnabled) {
        this.clientId = clientId;
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.platform = platform;
        this.osVersion = osVersion;
        this.debugEnabled = debugEnabled;
    }
}
