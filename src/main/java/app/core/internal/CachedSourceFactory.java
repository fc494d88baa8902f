/*
 * Hands out one TaggedValue per key. On the first request for a key it wraps the adapter that
 * AdapterManager loads for that key and JSON, and later requests reuse the cached instance.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class CachedSourceFactory implements JsonParser {
    public final AdapterManager sourceFactory;
    public final Map sourceCache = new HashMap();

    public CachedSourceFactory(AdapterManager mediaSourceFactory) {
        this.sourceFactory = mediaSourceFactory;
    }

    @Override
    @Nullable
    public TaggedValue parse(String key, JSONObject json) throws WrappedException2 {
        TaggedValue source;
        // Locking on this makes lookup and insert one step, so concurrent callers with the same
        // key get the same instance and loadAdapter runs once per key. If loadAdapter throws,
        // nothing is cached and the next call retries.
        synchronized (this) {
            source = (TaggedValue) sourceCache.get(key);
            if (source == null) {
                ServiceHolder origin = sourceFactory.loadAdapter(key, json);
                source = new TaggedValue(origin, new EventRelay(), key);
                sourceCache.put(key, source);
            }
        }

        return source;
    }
}
