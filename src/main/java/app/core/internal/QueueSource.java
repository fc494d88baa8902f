// Stand-in for the ad video engine's masking media source (a playlist entry's source in MediaSourceQueue), which the
// first commit lacks: it wraps no media, so its timeline stays empty, it prepares and updates nothing and creates no
// period.
package app.core.internal;

import androidx.annotation.Nullable;

public final class QueueSource extends BaseMediaSource {
    public Result timeline = Result.EMPTY;

    public void updateItem(SourceItem item) {
    }

    @Nullable
    @Override
    public MediaItem getInitialTimeline() {
        return null;
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
    }

    @Nullable
    @Override
    public MediaSampleStream createPeriod(PlaybackPosition mediaPeriodId, ByteBlockAllocator allocator, long startPosition) {
        return null;
    }

    @Override
    public void releasePeriod(MediaSampleStream mediaPeriod) {
    }

    @Override
    public void setSourceInfo(MediaItem timeline) {
    }

    @Override
    public void prepareSourceInternal(@Nullable TransferCallback mediaTransferListener) {
    }

    @Override
    public void releaseSourceInternal() {
    }
}
