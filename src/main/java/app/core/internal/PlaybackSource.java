/*
 * Declares the lifecycle of a media source. Callers register load-event and DRM listeners, each
 * with a Handler, and prepare the source for a ResultCallback6. They then enable or disable it,
 * create and release periods from a position and an allocator, and finally release the source. A
 * timeline can also be read or set.
 */
package app.core.internal;

import android.os.Handler;

import androidx.annotation.Nullable;

public interface PlaybackSource {

   void addDrmEventListener(Handler handler, Marker12 listener);

   void addEventListener(Handler handler, LoadEventListener listener);

   MediaItem getInitialTimeline();

   /**
    * May return null.
    */
   @Nullable
   Result getManifest();

   boolean isSingleWindow();

   void maybeThrowSourceInfoRefreshError();

   /**
    * transferCallback may be null; the player argument is passed along with the source and
    * listener.
    */
   void prepareSource(ResultCallback6 mediaSourceAndListener, @Nullable TransferCallback transferCallback, SessionLogHolder player);

   void removeDrmEventListener(Marker12 listener);

   void releaseSource(ResultCallback6 mediaSourceAndListener);

   void removeEventListener(LoadEventListener listener);

   void disableSource(ResultCallback6 mediaSourceAndListener);

   MediaSampleStream createPeriod(PlaybackPosition mediaPeriodId, ByteBlockAllocator allocator, long startPosition);

   void releasePeriod(MediaSampleStream mediaPeriod);

   void enableSource(ResultCallback6 mediaSourceAndListener);

   void setSourceInfo(MediaItem timeline);
}
