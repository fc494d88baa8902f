/*
 * A shared instance answers every request the same way, whatever the URI and response headers: a
 * new two-element array with a PrimaryExtractor first and a SecondaryExtractor second, so no
 * extractor objects are shared between calls.
 */
package app.core.internal;

import android.net.Uri;

import java.util.Map;

/**
 * Supplies a new {@link PrimaryExtractor} and {@link SecondaryExtractor} for every request.
 */
public final class ContainerExtractorsFactory implements ExtractorSource {

  public static final ContainerExtractorsFactory INSTANCE = new ContainerExtractorsFactory();


    @Override
    public final ContainerExtractor[] createExtractors(Uri uri, Map responseHeaders) {
        int lastSniffFailureDetectionFlags = SniffSettings.failureFlags;
        int defaultExtractorFlags = VideoPlayer.DEFAULT_FLAGS;

        return new ContainerExtractor[] {new PrimaryExtractor(), new SecondaryExtractor()};
    }

}
