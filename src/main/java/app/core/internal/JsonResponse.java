package app.core.internal;

import android.util.JsonReader;

import app.ads.browser.util.JsonUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** The web-config object of an ad response, kept whole (JsonUtils writes it back) with the strings its readers use. */
public final class JsonResponse {
    // The response's keys are hidden in the first commit (SettingsPayload reads every key as a hidden string): "".
    public static final String TITLE = "";
    public static final String SUBTITLE = "";
    public static final String ORIGIN_SETTINGS = "";
    public static final String PAYLOAD = "";

    public final JSONObject json;
    public final String title;
    public final String subtitle;
    public final String originSettings;
    public final String payload;

    public JsonResponse(JsonReader reader) throws IOException, JSONException {
        this.json = JsonUtils.readJsonObject(reader);
        this.title = json.optString(TITLE, null);
        this.subtitle = json.optString(SUBTITLE, null);
        this.originSettings = json.optString(ORIGIN_SETTINGS, null);
        this.payload = json.optString(PAYLOAD, null);
    }
}
