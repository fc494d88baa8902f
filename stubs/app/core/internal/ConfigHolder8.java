// Replacement for ExoPlayer's ExtractorsFactory, renamed into this package by the app's build: makes the extractors to try on a stream.
package app.core.internal;

import android.net.Uri;
import java.util.Map;

public interface ConfigHolder8 {
    Extractor[] createExtractors(Uri uri, Map headers);
}
