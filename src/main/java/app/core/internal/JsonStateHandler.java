/*
 * Turns a JSON result into a state and a long value and passes both to update on the service's
 * second element.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import org.json.JSONObject;

public final class JsonStateHandler implements JsonCallback2 {
    public final ConfigPair service;

    public JsonStateHandler(ConfigPair service) {
        this.service = service;
    }

    @Override
    public final void onResult(JSONObject reader) {
        String key = StringDecryptor.decrypt("");
        long value = reader.optLong(StringDecryptor.decrypt(""));
        // The first boolean wins: true gives -1; otherwise a true second boolean gives 1, and
        // neither gives 0. A missing long reads as 0 through optLong.
        int state = reader.optBoolean(key) ? -1
                : reader.optBoolean(StringDecryptor.decrypt("")) ? 1 : 0;
        this.service.second.update(state, value);
    }
}
