/*
 * A stateless transformer, shared through one instance, that maps a JSONObject to one of its
 * string fields; optString yields an empty string when the field is missing.
 */
package ads.signals.webview;

import app.core.internal.Transformer;
import app.listeners.StringDecryptor;

import java.util.List;

import org.json.JSONObject;

public final class JsonStringExtractor implements Transformer {
    public static final JsonStringExtractor INSTANCE = new JsonStringExtractor();

    @Override
    public final Object apply(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        List list = AdSignalManager.clickPathHints;
        return jSONObject.optString(StringDecryptor.decrypt("HQka"));
    }
}
