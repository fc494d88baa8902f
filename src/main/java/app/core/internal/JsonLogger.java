/*
 * Pass-through handler that logs a JSON object at verbose level after a prefix line, then returns
 * the same object.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ads.browser.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonLogger implements RequestHandler {
    public static final JsonLogger INSTANCE = new JsonLogger();

    @Override
    public Object handle(Object value) throws JSONException {
        String prefix = StringDecryptor.decrypt("");
        JSONObject json = (JSONObject) value;
        DebugLog.logVerbose(prefix);
        // toString(2) indents by two spaces and may throw the declared JSONException; a
        // non-JSONObject input fails at the cast above.
        DebugLog.logVerbose(json.toString(2));
        return json;
    }
}
