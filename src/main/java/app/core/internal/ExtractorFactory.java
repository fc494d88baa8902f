/*
 * Shared factory that ignores the URI and headers and always returns one freshly built StreamState
 * extractor.
 */
package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements ConfigHolder8 {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override
    public final Extractor[] createExtractors(Uri uri, Map headers) {
        int value = Constants.VALUE;
        ConfigHolder8 factory = StreamState.FACTORY;
        // A new array and extractor are built on every call, so callers never share extractor
        // state.
        return new Extractor[]{new StreamState(1, 1, ConditionResolver.DEFAULT, new DataSource2(), new ElementFactory())};
    }

}
