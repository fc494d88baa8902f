package app.core.internal;

import java.util.Map;

import org.json.JSONObject;

import app.listeners.StringDecryptor;

/** The shared bodies of a script engine's event calls: each builds the script call and hands it to onMessage. */
public final class JsEventHelper {
    private JsEventHelper() {}

    // Calls the named script function with the payload, built as the web view builds its own event calls.
    public static void invoke(JsonEventListener engine, String name, String payload) {
        StringBuilder script = new StringBuilder();
        script.append(StringDecryptor.decrypt(""));
        script.append(name);
        script.append(StringDecryptor.decrypt(""));
        script.append(payload);
        script.append(StringDecryptor.decrypt(""));
        engine.onMessage(script.toString());
    }

    public static void dispatchJson(JsonEventListener engine, String name, JSONObject payload) {
        invoke(engine, name, (payload == null ? new JSONObject() : payload).toString());
    }

    public static void dispatchMap(JsonEventListener engine, String name, Map map) {
        engine.onEvent(name, new JSONObject(map));
    }
}
