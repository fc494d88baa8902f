/*
 * Parses a named JSON config by asking AdapterManager to load an adapter. The loaded result is
 * wrapped in a TaggedValue together with a new ForwardingCallback4 and the same name as its tag.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class ItemFactory implements JsonParser {
    public final AdapterManager client;

    public ItemFactory(AdapterManager adapterManager) {
        this.client = adapterManager;
    }

    @Override
    @Nullable
    public final TaggedValue parse(String str, JSONObject jSONObject) throws WrappedException2 {
        return new TaggedValue(this.client.loadAdapter(str, jSONObject), new ForwardingCallback4(), str);
    }
}
