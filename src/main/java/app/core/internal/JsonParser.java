package app.core.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

// Finds the adapter named by an ad-source entry and pairs it with the callback it reports through.
public interface JsonParser {
    @Nullable
    TaggedValue parse(String name, JSONObject params) throws WrappedException2;
}
