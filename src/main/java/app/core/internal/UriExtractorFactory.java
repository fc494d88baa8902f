/*
 * Singleton factory that ignores the URI and map and gives each call a one-element array holding a
 * new WebpExtractor.
 */
package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class UriExtractorFactory implements ConfigHolder8 {

    public static final UriExtractorFactory INSTANCE = new UriExtractorFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        ConfigHolder8 factory = WebpExtractor.FACTORY;
        return new Extractor[]{new WebpExtractor()};
    }
}
