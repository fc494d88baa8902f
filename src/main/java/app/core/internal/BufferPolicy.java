/*
 * Decides when a player may start rendering and whether it should keep loading, from buffered
 * duration and the bytes held by a ByteBlockAllocator. The constructor turns millisecond defaults
 * into fixed thresholds, and initialize sizes the byte budget from the selected renderers and
 * passes it to the allocator. shouldRender compares the speed-scaled buffer with a minimum, and
 * shouldSkip updates the shared rebuffering flag with a gap between target and maximum durations.
 * prepare and flush reset the allocator target as well, while release leaves it alone.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

public final class BufferPolicy implements PlaybackControl {

    /**
     * Shared with callers through getRenderer; its allocated byte count feeds both shouldRender
     * and shouldSkip, and reset locks on it before zeroing its target.
     */
    public final ByteBlockAllocator allocator;


    /**
     * Built from a default of 0 ms and returned unchanged by getBufferedDuration.
     */
    public final long backBufferUs;

    /**
     * Threshold for shouldRender when it is not rebuffering, built from 2500 ms.
     */
    public final long minBufferUs;
    public final long maxBufferUs;

    /**
     * Built from 50000 ms; maxBufferUs takes the same value, so the speed-scaled target in
     * shouldSkip can never exceed it.
     */
    public final long targetBufferUs;
    /**
     * Threshold for shouldRender after a rebuffer, built from 5000 ms, so restarting needs twice
     * the normal buffer.
     */
    public final long minRebufferUs;


    /**
     * Byte budget: 13107200 until initialize recomputes it, and restored to that value by every
     * reset.
     */
    public int targetBufferBytes;

    /**
     * Written only by shouldSkip and reset, and kept between calls, so loading that has started
     * continues until the maximum or the byte budget is reached.
     */
    public boolean rebuffering;

    public BufferPolicy() {
        ByteBlockAllocator byteAllocator = new ByteBlockAllocator();
        final int defaultMinForwardMs = 2500;
        final int defaultMaxForwardMs = 5000;
        final int defaultRebufferForwardMs = 50000;
        final int defaultBackBufferDurationMs = 0;
        // Each check requires its first value to be at least its second. Together they require
        // non-negative defaults and a rebuffer value at least as large as both forward values, and
        // 50000, 2500 and 5000 all pass.
        validateThresholds(defaultMinForwardMs, 0, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        validateThresholds(defaultMaxForwardMs, 0, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        validateThresholds(defaultRebufferForwardMs, defaultMinForwardMs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        validateThresholds(defaultRebufferForwardMs, defaultMaxForwardMs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        validateThresholds(defaultRebufferForwardMs, defaultRebufferForwardMs, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        validateThresholds(defaultBackBufferDurationMs, 0, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

        this.allocator = byteAllocator;

        this.targetBufferUs = Constants5.toUs(defaultRebufferForwardMs);

        this.maxBufferUs = targetBufferUs;

        this.minBufferUs = Constants5.toUs(defaultMinForwardMs);
        this.minRebufferUs = Constants5.toUs(defaultMaxForwardMs);

        this.targetBufferBytes = 13107200;
        this.backBufferUs = Constants5.toUs(defaultBackBufferDurationMs);
    }

    @Override
    public void initialize(
            Result timeline, PlaybackPosition mediaPeriodId, BaseRenderer[] renderers, UniqueItems trackGroups, KeyServiceInterface[] trackSelections) {
        // Renderer 0 track type 1 plus renderer 1 of another type gives 13107200 + 131072000 =
        // 144179200 bytes. Both arrays need at least two entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        int targetBufferSize = 0;
        // Only the first two renderers are counted; track type 1 gets the smaller byte budget.
        for (int i = 0; i < 2; i++) {
            if (trackSelections[i] != null) {
                targetBufferSize += renderers[i].trackType == 1 ? 13107200 : 131072000;
            }
        }
        // With no selected renderers the sum is 0, so the budget never drops below the 13107200
        // default.
        this.targetBufferBytes = Math.max(13107200, targetBufferSize);

        allocator.setTargetBufferSize(targetBufferBytes);

    }

    /**
     * The message passed to Preconditions.checkArgument is joined through UiHelper from the two
     * label strings.
     */
    public static void validateThresholds(int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, String playbackMs, String rebufferMs) {
        Preconditions.checkArgument(
                bufferForPlaybackMs >= bufferForPlaybackAfterRebufferMs

                , UiHelper.concat("", UiHelper.builder(playbackMs), rebufferMs));
    }


    /**
     * release passes false and so leaves the allocator target untouched, while prepare and flush
     * pass true and zero it.
     */
    public void reset(boolean resetAllocator) {
        targetBufferBytes = 13107200;
        rebuffering = false;
        if (resetAllocator) {
            synchronized (allocator) {
                allocator.setTargetBufferSize(0);
            }
        }
    }

    @Override
    public long getBufferedDuration() {
        return backBufferUs;
    }

    @Override
    public void release() {
        reset(false);
    }

    @Override
    public void prepare() {
        reset(true);
    }

    @Override
    public boolean shouldRender(Result timeline, PlaybackPosition mediaPeriodId, long bufferedUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        // Scaled through Constants5.applySpeed first, so the thresholds below apply to the
        // speed-adjusted duration.
        bufferedUs = Constants5.applySpeed(bufferedUs, playbackSpeed);
        long minBufferUs;
        // The rebuffering parameter chooses the threshold here, not the field of the same name
        // that shouldSkip maintains.
        if (rebuffering) {
            minBufferUs = this.minRebufferUs;
        } else {
            minBufferUs = this.minBufferUs;
        }
        // For any value other than this sentinel, the threshold is capped at half the live offset.
        // For example, an offset of 3,000,000 gives min(1,500,000, threshold).
        if (targetLiveOffsetUs != -9223372036854775807L) {
            minBufferUs = Math.min(targetLiveOffsetUs / 2, minBufferUs);
        }
        // Rendering is allowed as soon as any one condition holds. A live offset of 0 or 1 gives a
        // threshold of 0, which allows it immediately.
        return minBufferUs <= 0
                || bufferedUs >= minBufferUs
                || allocator.getAllocatedBytes() >= targetBufferBytes;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public ByteBlockAllocator getRenderer() {
        return allocator;
    }

    @Override
    public boolean shouldSkip(long bufferedDurationUs, long realtimeUs, float factor) {
        int bytesLoading = allocator.getAllocatedBytes();
        int targetBufferSize = targetBufferBytes;
        long targetBufferUs = this.targetBufferUs;
        // Only speeds above 1 change the target, which is scaled by applySpeedInverse and then
        // capped at maxBufferUs.
        if (factor > 1) {

            long scaledMaxBufferUs = Constants5.applySpeedInverse(targetBufferUs, factor);
            targetBufferUs = Math.min(scaledMaxBufferUs, maxBufferUs);
        }

        // A floor of 500,000 keeps a tiny scaled target from ending loading almost at once.
        targetBufferUs = Math.max(targetBufferUs, 500_000);
        if (realtimeUs < targetBufferUs) {

            // Below the target, loading continues only while the allocator holds fewer bytes than
            // the budget.
            rebuffering = bytesLoading < targetBufferSize;
            // The warning marks the case where the byte budget stopped loading while less than
            // 500,000 was buffered.
            if (!rebuffering && realtimeUs < 500_000) {
                LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            }
        } else if (realtimeUs >= maxBufferUs || bytesLoading >= targetBufferSize) {

            // When the scaled target is below maxBufferUs, a duration between the two with bytes
            // under budget leaves the flag as the previous call set it.
            rebuffering = false;
        }
        return rebuffering;
    }

    @Override
    public void flush() {
        reset(true);
    }
}
