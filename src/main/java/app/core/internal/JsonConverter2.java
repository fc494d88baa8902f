/*
 * Identity conversion between objects and JSONObject: parse returns the same object it receives,
 * and toJson casts it back.
 */
package app.core.internal;

import org.json.JSONObject;

public final class JsonConverter2 implements JsonObjectParser, JsonConverter {
    @Override
    public final Object parse(JSONObject jSONObject) {
        return jSONObject;
    }

    @Override
    public final JSONObject toJson(Object obj) {
        return (JSONObject) obj;
    }
}
