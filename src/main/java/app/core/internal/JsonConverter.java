package app.core.internal;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConverter {
    JSONObject toJson(Object obj) throws JSONException;
}
