package app.core.internal;

/** Decides how much media the player buffers before and while playing, and hands out the buffer memory. */
public interface PlaybackControl {
    void initialize(Result timeline, PlaybackPosition mediaPeriodId, BaseRenderer[] renderers, UniqueItems trackGroups, KeyServiceInterface[] trackSelections);

    long getBufferedDuration();

    void release();

    void prepare();

    boolean shouldRender(Result timeline, PlaybackPosition mediaPeriodId, long bufferedUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs);

    boolean isPlaying();

    ByteBlockAllocator getRenderer();

    boolean shouldSkip(long bufferedDurationUs, long realtimeUs, float playbackSpeed);

    void flush();
}
