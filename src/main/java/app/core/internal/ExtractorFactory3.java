/*
 * Ignores the Uri and headers and returns a new one-element array holding a fresh Id3Extractor on
 * every call.
 */
package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory3
    implements ConfigHolder8 {

  public static final ExtractorFactory3 INSTANCE = new ExtractorFactory3();

  @Override
  public final Extractor[] createExtractors(Uri extractSlice, Map headers) {
    ConfigHolder8 factory = Id3Extractor.FACTORY;
    return new Extractor[]{new Id3Extractor()};
  }
}
