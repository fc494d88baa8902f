/*
 * Decides whether media loading continues, using thresholds in microseconds and a byte target held
 * by the shared ByteBlockAllocator. initialize adds up a byte budget for each selected track and
 * hands it to the allocator. shouldSkip then keeps loading below the minimum buffer. Between the
 * minimum and the maximum, it keeps loading only while it was already loading and the allocator is
 * under that budget.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;

public final class BufferedLoadControl implements PlaybackControl {
    public int targetBufferSize;
    public boolean isBuffering;
    public final ByteBlockAllocator allocator = new ByteBlockAllocator();
    /**
     * The defaults are a 15 s minimum, a 30 s maximum, 2.5 s before playback starts and 5 s after
     * a rebuffer.
     */
    public long minBufferUs = 15000000L;
    public long maxBufferUs = 30000000L;
    public long bufferForPlaybackUs = 2500000L;
    public long bufferForPlaybackAfterRebufferUs = 5000000L;

    @VisibleForTesting
    public final void reset(boolean z) {
        this.targetBufferSize = 0;
        this.isBuffering = false;
        // release passes false, so the allocator keeps its target; prepare and flush clear it
        // under the allocator's lock.
        if (z) {
            ByteBlockAllocator byteBlockAllocator = this.allocator;
            synchronized (byteBlockAllocator) {
                byteBlockAllocator.setTargetBufferSize(0);
            }
        }
    }

    @Override
    public final long getBufferedDuration() {
        return 0;
    }

    @Override
    public final ByteBlockAllocator getRenderer() {
        return this.allocator;
    }

    @Override
    public final boolean shouldSkip(long bufferedDuration, long playbackPosition, float playbackSpeed) {
        // 0: above the maximum buffer, 1: between the limits, 2: below the minimum buffer
        int state;
        if (playbackPosition > this.maxBufferUs) {
            state = 0;
        } else if (playbackPosition < this.minBufferUs) {
            state = 2;
        } else {
            state = 1;
        }
        int allocatedBytes = this.allocator.getAllocatedBytes();
        // Hysteresis example: at 20,000,000 us the result stays true only if it was true before
        // and allocated bytes are under the target. Above 30,000,000 us it is always false.
        boolean z = state == 2 || (state == 1 && this.isBuffering && allocatedBytes < this.targetBufferSize);
        this.isBuffering = z;
        return this.isBuffering;
    }

    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final boolean shouldRender(Result timeline, PlaybackPosition mediaPeriodId, long periodDurationUs, float playbackSpeed, boolean rebuffering, long rendererPositionUs) {
        long minBufferDurationUs = rebuffering ? this.bufferForPlaybackAfterRebufferUs : this.bufferForPlaybackUs;
        return minBufferDurationUs <= 0 || periodDurationUs >= minBufferDurationUs;
    }

    @Override
    public final void initialize(Result timeline, PlaybackPosition mediaPeriodId, BaseRenderer[] renderers, UniqueItems trackGroupArray, KeyServiceInterface[] trackSelectionArray) {
        this.targetBufferSize = 0;
        for (int i = 0; i < 2; i++) {
            if (trackSelectionArray[i] != null) {
                // Only the first two renderers are checked, so both arrays need at least two
                // entries. Selecting a trackType 1 renderer and one of another type gives
                // 13,107,200 + 131,072,000 = 144,179,200 bytes.
                this.targetBufferSize += renderers[i].trackType != 1 ? 131072000 : 13107200;
            }
        }
        this.allocator.setTargetBufferSize(this.targetBufferSize);
    }

    @Override
    public final void release() {
        reset(false);
    }

    @Override
    public final void prepare() {
        reset(true);
    }

    @Override
    public final void flush() {
        reset(true);
    }
}
