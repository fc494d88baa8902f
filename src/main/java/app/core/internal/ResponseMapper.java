/*
 * Maps a list, together with a stored JSON object, to a LabelSeries, or to null when the list is
 * null or empty. The result's fields are read from the JSON with defaults, plus the loader's
 * retries setting.
 */
package app.core.internal;

import java.util.List;

import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class ResponseMapper implements JsonMapper {
    public final AssetLoader parser;
    public final JSONObject json;

    public ResponseMapper(AssetLoader parser, JSONObject json) {
        this.parser = parser;
        this.json = json;
    }

    @Override
    public final Object apply(Object obj) {
        AssetLoader handler2 = parser;
        JSONObject jSONObject = json;
        List list = (List) obj;
        Object result = null;
        if (list != null) {
            if (!list.isEmpty()) {
                String optString = jSONObject.optString(StringDecryptor.decrypt(""));
                Integer firstColor = AssetLoader.parseColor(jSONObject, StringDecryptor.decrypt(""));
                Integer secondColor = AssetLoader.parseColor(jSONObject, StringDecryptor.decrypt(""));
                int optInt = jSONObject.optInt(StringDecryptor.decrypt(""), -1);
                boolean optBoolean = jSONObject.optBoolean(StringDecryptor.decrypt(""));
                // These two optional integers default to 1000 and 4000 and are summed into one
                // argument, so when both are absent LabelSeries receives 5000.
                int optInt2 = jSONObject.optInt(StringDecryptor.decrypt(""), 1000);
                int optInt3 = jSONObject.optInt(StringDecryptor.decrypt(""), 4000);
                // A value that is missing (default -1), zero or negative becomes null instead of
                // being passed on.
                Integer valueOf = optInt > 0 ? Integer.valueOf(optInt) : null;
                int i = optInt2 + optInt3;
                // Read from the loader's configParcelable at mapping time rather than from the
                // JSON.
                int randomInt = handler2.configParcelable.retries;
                result = new LabelSeries(optString, list, firstColor, secondColor, valueOf, i, randomInt, optBoolean);
                return result;
            }
        }
        return result;
    }
}
