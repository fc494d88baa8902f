/*
 * Each call returns a new array of three extractors in a fixed order, ignoring the URI and the
 * response headers. The class has no fields, so the shared INSTANCE holds no state.
 */
package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class StreamExtractorsFactory
        implements StreamExtractorSource {

    public static final StreamExtractorsFactory INSTANCE = new StreamExtractorsFactory();

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map responseHeaders) {
        StreamExtractor[] extractors = new StreamExtractor[3];
        extractors[0] = new StandardExtractor();
        extractors[1] = new AlternateExtractor();
        extractors[2] = new ParameterizedExtractor(ExtractorConfig.DEFAULT, ArrayItemList.DEFAULT_LIST);
        return extractors;
    }
}
