/*
 * Reads a media duration in milliseconds from MP4 data held in a ByteBuffer and caches it. It
 * walks the top-level boxes to the first BoxReader, then that box's children to the first
 * MovieHeaderBox, and computes duration * 1000 / timescale. For example, 90000 units at timescale
 * 600 give 150000 ms. A RuntimeException or IOException, including from a missing box or a zero
 * timescale, yields 0.
 */
package app.core.internal;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class Mp4DurationParser {
    public long durationMs;

    public final long parseDuration(ByteBuffer byteBuffer) {
        // Only a positive result is cached, so a 0 from a failed parse leads to a fresh parse on
        // the next call.
        if (this.durationMs > 0) {
            return this.durationMs;
        }
        try {
            // makes the IOException catch below legal
            if (false) {
                throw (IOException) null;
            }
            // Works on a duplicate so the caller's position and limit stay unchanged; flip then
            // exposes the bytes from 0 up to the caller's position.
            ByteBuffer duplicate = byteBuffer.duplicate();
            ((Buffer) duplicate).flip();
            BoxReader obj = null;
            for (StreamHandler boxReader : (List<StreamHandler>) new ByteSlice(new ByteBufferReader2(duplicate), DecoderProvider.instance).asList()) {
                if (boxReader instanceof BoxReader) {
                    obj = (BoxReader) boxReader;
                    break;
                }
            }
            List<StreamHandler> asList = obj.asList();
            MovieHeaderBox header = null;
            for (StreamHandler boxPullerMoovBox : asList) {
                if (boxPullerMoovBox instanceof MovieHeaderBox) {
                    header = (MovieHeaderBox) boxPullerMoovBox;
                    break;
                }
            }
            // duration in milliseconds, cached for later calls
            return this.durationMs = (header.duration * 1000L) / header.timescale;
        } catch (RuntimeException | IOException unused) {
            return 0L;
        }
    }
}
