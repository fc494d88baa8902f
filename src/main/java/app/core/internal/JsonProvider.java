/*
 * Supplies the JSONObject held by a JsonHolder as a dependency.
 */
package app.core.internal;

import org.json.JSONObject;

final public class JsonProvider implements DependencyProvider {
    public final JsonHolder source;

    @Override
    public final Object get() {
        // The field is read on each call, so a null fails at get rather than at construction.
        JSONObject json = source.json;
        Preconditions.checkNotNull(json);
        return json;
    }
    public JsonProvider(JsonHolder holder) {
        source = holder;
    }
}
