/*
 * Singleton factory that ignores the URI and header map and answers every call with a one-element
 * array holding a fresh SniffExtractor.
 */
package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class AlternateExtractorFactory implements ConfigHolder8 {

    public static final AlternateExtractorFactory INSTANCE = new AlternateExtractorFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int flags = ExtractorFlags.FLAGS;
        ConfigHolder8 factory = SniffExtractor.FACTORY;
        return new Extractor[]{new SniffExtractor()};
    }
}
