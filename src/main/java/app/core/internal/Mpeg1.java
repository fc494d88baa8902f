// Stand-in for the ad video engine's AC-3 frame-size table (what FrameSyncExtractor's sniff asks), which the first commit lacks: no size is known, so the sniff accepts no stream.
package app.core.internal;

public final class Mpeg1 {
    private Mpeg1() {
    }

    /** The frame length for the sample-rate and frame-size codes: -1, unknown. */
    public static int frameLength(int sampleRateCode, int frameSizeCode) {
        return -1;
    }
}
