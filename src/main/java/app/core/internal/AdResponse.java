/*
 * Builds an immutable view of one JSON ad response object, reading every field once in the
 * constructor. One string array is required and copied into an unmodifiable list. The other URL
 * lists and cookies are read through the static JsonListParser.parseList helper, and two nested
 * objects give the extras list and the raw JSON text. The parsed fields are public finals, so
 * nothing changes after construction. Any JSONException thrown while reading ends construction,
 * and no partial object is left.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

public final class AdResponse {
    @Nullable
    public final List cookies;
    public final List closeUrls;
    public final List errorUrls;
    public final List eventUrls;
    public final List extras;
    public final List impressionUrls;
    public final List skipUrls;
    public final List clickUrls;
    public final String rawJson;
    public final List viewUrls;
    public final List urls;
    @Nullable
    public final String token;

    /**
     * Each key is resolved by StringDecryptor.decrypt at the point of use. Apart from the array
     * read next, lookups use opt methods, so a missing key gives a fallback instead of an
     * exception.
     */
    public AdResponse(JSONObject jSONObject) throws JSONException {
        jSONObject.optString(StringDecryptor.decrypt(""));
        // getJSONArray throws JSONException when the key is absent or is not an array, and so does
        // getString for an element that cannot be read as a string. This makes the array a hard
        // precondition for the whole response.
        JSONArray jSONArray = jSONObject.getJSONArray(StringDecryptor.decrypt(""));
        // The list is presized to the array length. An empty JSON array gives an empty, still
        // non-null, unmodifiable list.
        ArrayList arrayList = new ArrayList(jSONArray.length());
        for (int i = 0; i < jSONArray.length(); i++) {
            arrayList.add(jSONArray.getString(i));
        }
        // Callers cannot add to or remove from urls. Any attempt throws
        // UnsupportedOperationException.
        this.urls = Collections.unmodifiableList(arrayList);
        jSONObject.optString(StringDecryptor.decrypt(""), null);
        AppContainer appContainer = AppContainer.INSTANCE;
        JsonListParser parser1 = appContainer.jsonListParser;
        this.eventUrls = JsonListParser.parseList(jSONObject, StringDecryptor.decrypt(""));
        JsonListParser parser2 = appContainer.jsonListParser;
        this.impressionUrls = JsonListParser.parseList(jSONObject, StringDecryptor.decrypt(""));
        JsonListParser parser3 = appContainer.jsonListParser;
        this.clickUrls = JsonListParser.parseList(jSONObject, StringDecryptor.decrypt(""));
        JsonListParser parser4 = appContainer.jsonListParser;
        this.viewUrls = JsonListParser.parseList(jSONObject, StringDecryptor.decrypt(""));
        JsonListParser parser5 = appContainer.jsonListParser;
        this.closeUrls = JsonListParser.parseList(jSONObject, StringDecryptor.decrypt(""));
        JsonListParser parser6 = appContainer.jsonListParser;
        this.errorUrls = JsonListParser.parseList(jSONObject, StringDecryptor.decrypt(""));
        JsonListParser parser7 = appContainer.jsonListParser;
        this.skipUrls = JsonListParser.parseList(jSONObject, StringDecryptor.decrypt(""));
        jSONObject.optString(StringDecryptor.decrypt(""));
        jSONObject.optString(StringDecryptor.decrypt(""));
        // The extras list is parsed from inside this nested object rather than from the top level.
        // When the object is missing, the list stays null.
        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecryptor.decrypt(""));
        List extrasList = null;
        if (optJSONObject != null) {
            JsonListParser parser8 = appContainer.jsonListParser;
            extrasList = JsonListParser.parseList(optJSONObject, StringDecryptor.decrypt(""));
        }
        this.extras = extrasList;
        if (optJSONObject != null) {
            optJSONObject.toString();
        }
        JSONObject optJSONObject2 = jSONObject.optJSONObject(StringDecryptor.decrypt(""));
        // rawJson keeps the nested object's serialized text, or null when that object is absent,
        // so callers must check for null before they parse it again.
        this.rawJson = optJSONObject2 != null ? optJSONObject2.toString() : null;
        if (optJSONObject2 != null) {
            optJSONObject2.optString(StringDecryptor.decrypt(""));
        }
        jSONObject.optString(StringDecryptor.decrypt(""), null);
        jSONObject.optString(StringDecryptor.decrypt(""), null);
        JSONObject optJSONObject3 = jSONObject.optJSONObject(StringDecryptor.decrypt(""));
        if (optJSONObject3 != null) {
            optJSONObject3.toString();
        }
        JsonListParser parser9 = appContainer.jsonListParser;
        this.cookies = JsonListParser.parseList(jSONObject, StringDecryptor.decrypt(""));
        JSONObject optJSONObject4 = jSONObject.optJSONObject(StringDecryptor.decrypt(""));
        if (optJSONObject4 != null) {
            optJSONObject4.toString();
        }
        // optString with a null fallback returns null when the key is missing, which is why token
        // is marked @Nullable.
        this.token = jSONObject.optString(StringDecryptor.decrypt(""), null);
        jSONObject.optLong(StringDecryptor.decrypt(""), -1);
    }
}
