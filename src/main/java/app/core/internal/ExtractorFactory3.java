package app.core.internal;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory3
    implements StreamExtractorFactory {

  public static final ExtractorFactory3 INSTANCE = new ExtractorFactory3();

  @Override
  public final StreamExtractor[] extract(Uri extractSlice, Map headers) {
    int flags = ExtractorConstants.DEFAULT_FLAGS;
    StreamExtractorFactory factory = FormatExtractor.FACTORY;
    return new StreamExtractor[]{new FormatExtractor()};
  }
}
