package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory2 implements ConfigHolder8 {

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int flags = ExtractorDefaults.FLAGS;
        ConfigHolder8 factory = Mp3Extractor.FACTORY;
        return new Extractor[]{new Mp3Extractor()};
    }
    public static final ExtractorFactory2 INSTANCE = new ExtractorFactory2();

}
