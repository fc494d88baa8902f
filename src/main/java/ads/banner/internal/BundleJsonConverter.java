package ads.banner.internal;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/** Writes a bundle as JSON: nested bundles become objects, arrays and collections become arrays. */
public final class BundleJsonConverter {
    public static final BundleJsonConverter instance = new BundleJsonConverter();

    public final JSONObject convert(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            json.put(key, toJsonValue(bundle.get(key)));
        }
        return json;
    }

    private Object toJsonValue(Object value) throws JSONException {
        if (value instanceof Bundle) {
            return convert((Bundle) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value != null && value.getClass().isArray()) {
            return new JSONArray(value);
        }
        return JSONObject.wrap(value);
    }
}
