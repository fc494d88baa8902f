/*
 * Merges MessageListener2 and EventListener7 into one listener, restating their onEvent and
 * onMessage and adding callbacks for named string and named JSON messages.
 */
package app.core.internal;

import org.json.JSONObject;

public interface JsonEventListener extends MessageListener2, EventListener7 {
    @Override
    void onEvent(String str, JSONObject json);

    @Override
    void onMessage(String str);

    void onNamedMessage(String name, String payload);

    void onJsonMessage(String name, JSONObject json);
}
