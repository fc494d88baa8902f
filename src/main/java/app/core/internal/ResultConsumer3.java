/*
 * Callback that reports a timeline change to the given listener with the stored handle, the two
 * playback positions in first-then-second order, and the slot as last argument.
 */
package app.core.internal;

public final class ResultConsumer3 implements ResultCallback13 {
   public final EventHandle target;
   public final int slot;
   public final PlaybackPosition first;
   public final PlaybackPosition second;

   public ResultConsumer3(EventHandle target, int slot, PlaybackPosition first, PlaybackPosition second) {
      this.target = target;
      this.slot = slot;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onResult(Object listener) {
      ((MediaSourceEventListener)listener).onTimelineChanged(this.target, this.first, this.second, this.slot);
   }
}
