package app.ads2;

import app.listeners.StringDecryptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State of the CSJ ad SDK set-up: whether TTAdSdk has been initialised, the log tag of the SDK callbacks, and
 * the "data" payload given to TTAdConfig (the personalised-ads setting as a JSON array of name/value pairs).
 */
public class JsonPayload {
    public static boolean enabled = false;

    public static final String label = StringDecryptor.decrypt("");

    public static String buildJsonPayload(String personalAdsType) {
        try {
            JSONObject item = new JSONObject();
            item.put("name", "personal_ads_type");
            item.put("value", personalAdsType);
            return new JSONArray().put(item).toString();
        } catch (JSONException e) {
            return new JSONArray().toString();
        }
    }
}
