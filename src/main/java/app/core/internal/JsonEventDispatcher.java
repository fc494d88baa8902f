/*
 * Routes each tagged JSON entry in a SessionPair to a handler registered in the controller's
 * providerConfig, then returns the same pair. Tags found in byName receive the JSONObject as it
 * is. Tags found in byId receive a flat map of its top-level keys to string values.
 */
package app.core.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class JsonEventDispatcher implements RequestHandler {
    public final Binding controller;

    public JsonEventDispatcher(Binding controller) {
        this.controller = controller;
    }

    @Override
    public final Object handle(Object obj) {
        Binding fetchController = this.controller;
        SessionPair sessionPair = (SessionPair) obj;
        MapPair mapPair = fetchController.providerConfig;
        // Throws NullPointerException when the controller has no providerConfig.
        Objects.requireNonNull(mapPair);
        for (TaggedJson taggedJson : (List<TaggedJson>) sessionPair.second.entries) {
            // byName is checked first, so a tag present in both maps reaches only the
            // JsonCallback2, and a tag in neither map is skipped.
            if (mapPair.byName.containsKey(taggedJson.tag)) {
                ((JsonCallback2) mapPair.byName.get(taggedJson.tag)).onResult(taggedJson.json);
            } else if (mapPair.byId.containsKey(taggedJson.tag)) {
                ParamsFiller paramsFiller = (ParamsFiller) mapPair.byId.get(taggedJson.tag);
                JSONObject jSONObject = taggedJson.json;
                // Only top-level keys are copied, and optString turns each value into text, so a
                // nested object arrives as its JSON string.
                HashMap hashMap = new HashMap();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String value = jSONObject.optString(next);
                    if (value != null) {
                        hashMap.put(next, value);
                    }
                }
                paramsFiller.fill(hashMap);
            }
        }
        return sessionPair;
    }
}
