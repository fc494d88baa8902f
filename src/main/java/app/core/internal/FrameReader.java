// Stand-in for the ad video engine's AC-3 stream reader (what FrameSyncExtractor hands its frames to), which the first commit lacks: it creates no track and reads nothing.
package app.core.internal;

import androidx.annotation.Nullable;

public final class FrameReader {
    public long timeUs;

    public FrameReader(@Nullable String language) {
    }

    public final void init(ExtractorOutput output, ParserInput input) {
    }

    public final void consume(ByteBufferReader data) {
    }

    public final void reset() {
    }
}
