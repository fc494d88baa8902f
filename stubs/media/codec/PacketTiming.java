// Replacement for ExoPlayer's OpusUtil packet timing, renamed into this package by the app's build: an Opus packet's duration from its TOC byte and frame-count byte (RFC 6716, section 3.1).
package media.codec;

public final class PacketTiming {
    private static final long[] SILK_FRAME_US = {10000, 20000, 40000, 60000};

    private PacketTiming() {
    }

    /** Duration in microseconds of the Opus packet starting with toc, followed by second (frame count for code 3). */
    public static long packetDuration(byte toc, byte second) {
        int config = (toc & 0xFF) >> 3;
        long frameUs;
        if (config < 12) {
            frameUs = SILK_FRAME_US[config & 3];
        } else if (config < 16) {
            frameUs = (config & 1) == 0 ? 10000 : 20000;
        } else {
            frameUs = 2500L << (config & 3);
        }
        int code = toc & 3;
        int frames = code == 0 ? 1 : code == 3 ? second & 0x3F : 2;
        return frames * frameUs;
    }
}
