/*
 * Copies the samples of one chosen track from a media file into a new container file without
 * decoding them. extractTrack opens the input with an extractor and picks the track whose format
 * string under a key starts with a given prefix. It adds that format to a muxer, then reads,
 * writes and advances one sample at a time until the extractor reports no more data. It returns
 * false when no track matched and true once the extractor and muxer are released; any failure is
 * rethrown unchecked through sneakyThrow.
 */
package app.ads.util;

import app.listeners.StringDecryptor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

public class MediaRemuxer {
    public static boolean extractTrack(String inputPath, String outputPath) {
        try {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(inputPath);
            int numTracks = extractor.getTrackCount();
            MediaMuxer muxer = null;
            int trackIndex = -1;
            for (int i = 0; i < numTracks; i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                // Both the format key and the prefix come from decrypt; selecting the track here
                // makes readSampleData return only that track's samples.
                if (trackFormat.getString(StringDecryptor.decrypt("")).startsWith(StringDecryptor.decrypt(""))) {
                    extractor.selectTrack(i);
                    // The muxer must get addTrack and start before any writeSampleData; output
                    // format constant 0 is passed as given.
                    muxer = new MediaMuxer(outputPath, 0);
                    trackIndex = muxer.addTrack(trackFormat);
                    muxer.start();
                }
            }
            if (muxer == null) {
                return false;
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.presentationTimeUs = 0;
            // Holds one sample at a time; 512000 bytes is the largest sample the loop reads into
            // it.
            ByteBuffer buf = ByteBuffer.allocate(512000);
            while (true) {
                int sampleSize = extractor.readSampleData(buf, 0);
                // A size of zero or less ends the loop, since the extractor returns -1 once the
                // selected track has no more samples.
                if (sampleSize > 0) {
                    info.offset = 0;
                    info.size = sampleSize;
                    info.flags = extractor.getSampleFlags();
                    // Flags and timestamps are copied for each sample so the output keeps the
                    // input's timing and sync markers.
                    info.presentationTimeUs = extractor.getSampleTime();
                    muxer.writeSampleData(trackIndex, buf, info);
                    extractor.advance();
                } else {
                    extractor.release();
                    muxer.stop();
                    muxer.release();
                    return true;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions such as an IOException from setDataSource leave through
            // sneakyThrow without a throws clause; the throw keyword only satisfies the compiler,
            // because the call never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast does nothing at runtime
        // and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
