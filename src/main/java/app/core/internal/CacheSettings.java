// Stand-in for the video engine's default extractors factory (ExoPlayer's DefaultExtractorsFactory), which the first
// commit lacks: it offers no extractor, so no container format is read.
package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class CacheSettings implements ConfigHolder8 {
    @Override
    public final Extractor[] createExtractors(Uri uri, Map headers) {
        return new Extractor[0];
    }
}
