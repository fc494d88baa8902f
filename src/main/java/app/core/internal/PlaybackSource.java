package app.core.internal;

import android.os.Handler;

import androidx.annotation.Nullable;

public interface PlaybackSource {

   void addDrmEventListener(Handler handler, DrmEventListener listener);

   void addEventListener(Handler handler, LoadEventListener listener);

   MediaItem getInitialTimeline();

   @Nullable
   Result BaseResponse();

   boolean isSingleWindow();

   void maybeThrowSourceInfoRefreshError();

   void prepareChildSource(SourceCaller mediaSourceAndListener, @Nullable TransferCallback transferCallback, SessionLogHolder player);

   void prepareSource(DrmEventListener listener);

   void releaseSource(SourceCaller mediaSourceAndListener);

   void removeEventListener(LoadEventListener listener);

   void disableSource(SourceCaller mediaSourceAndListener);

   MediaSampleStream createPeriod(PlaybackPosition mediaPeriodId, ByteBlockAllocator allocator, long startPosition);

   void releasePeriod(MediaSampleStream mediaPeriod);

   void enableSource(SourceCaller mediaSourceAndListener);

   void setSourceInfo(MediaItem timeline);
}
