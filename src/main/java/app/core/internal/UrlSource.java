// Stand-in for the ad video engine's AC-4 stream reader (what Id3Extractor hands its frames to), which the first commit lacks: it creates no track and reads nothing.
package app.core.internal;

import androidx.annotation.Nullable;

public final class UrlSource {
    public long timeUs;

    public UrlSource(@Nullable String language) {
    }

    public final void createTracks(ExtractorOutput output, ParserInput input) {
    }

    public final void consume(ByteBufferReader data) {
    }

    public final void reset() {
    }
}
