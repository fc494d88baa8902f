/*
 * Stateless singleton factory that returns one new FrameSyncExtractor for any request and ignores
 * the URI and map.
 */
package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory2 implements ConfigHolder8 {

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        ConfigHolder8 factory = FrameSyncExtractor.FACTORY;
        return new Extractor[]{new FrameSyncExtractor()};
    }
    public static final ExtractorFactory2 INSTANCE = new ExtractorFactory2();

}
