package app.core.internal;

import org.json.JSONObject;

/** The parameters of one named object entry of the app settings' manifest list (ConfigResult keeps them by name). */
public final class ManifestParser {
    public final JSONObject params;

    public ManifestParser(JSONObject params) {
        this.params = params;
    }
}
