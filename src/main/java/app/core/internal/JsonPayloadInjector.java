/*
 * Sends the receiver's JSON data as an event, substituting an empty JSONObject when the receiver
 * has no JSON source or the source returns no data.
 */
package app.core.internal;

import java.util.Map;

import org.json.JSONObject;

import app.listeners.StringDecryptor;

public final class JsonPayloadInjector implements Handler2 {
    @Override
    public final void handle(Object obj, Map map) {
        JSONObject payload;
        MapReceiver mapReceiver = (MapReceiver) obj;
        JsonSource jsonSource = mapReceiver.getJsonSource();
        // The assignment inside the condition runs only when a source exists, so getData is never
        // called on null.
        if (jsonSource == null || (payload = jsonSource.getData()) == null) {
            payload = new JSONObject();
        }
        mapReceiver.onEvent(StringDecryptor.decrypt(""), payload);
    }
}
