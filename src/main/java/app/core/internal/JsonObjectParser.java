package app.core.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a {@link JSONObject} to a value.
 */
public interface JsonObjectParser {

    /**
     * Maps the given JSON object and returns the result.
     *
     * @param jsonString the JSON object to map
     * @return the mapped value
     */
    Object parse(JSONObject jsonString) throws JSONException;
}
