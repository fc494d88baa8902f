package app.core.internal;

import org.json.JSONObject;

/** The Dagger module holding the JSON object of a feature's scope (JsonProvider hands it out). */
public final class JsonHolder {
    public final JSONObject json;

    public JsonHolder(JSONObject json) {
        this.json = json;
    }
}
