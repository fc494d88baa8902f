package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class UriExtractorFactory implements ConfigHolder8 {

    public static final UriExtractorFactory INSTANCE = new UriExtractorFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int flags = ExtractorFlags.FLAGS;
        ConfigHolder8 factory = RiffExtractor.FACTORY;
        return new Extractor[]{new RiffExtractor()};
    }
}
