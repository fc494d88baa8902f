/*
 * The static method sums the first two entries of nextWindow and gives each non-null builder a
 * LongPair of that sum and the entry at the builder's index; the constructor keeps only the
 * TimeSource.
 */
package app.core.internal;

import java.util.List;

public final class ListenerNotifier extends BaseTrackSelection {
   public static void notifyListeners(List<ImmutableListBuilder> bufferedPlaylistInfos, long[] nextWindow) {
      long window = 0;
      int i;
      // nextWindow needs at least two entries, and one per list item, or the index throws.
      for(i = 0; i < 2; i++) {
         window += nextWindow[i];
      }

      for(i = 0; i < bufferedPlaylistInfos.size(); i++) {
         ImmutableListBuilder info = bufferedPlaylistInfos.get(i);
         if (info != null) {
            // For {3, 5}, window is 8, so the builders get (8, 3) and (8, 5).
            info.add(new LongPair(window, nextWindow[i]));
         }
      }

   }

   public final TimeSource listener;

   public ListenerNotifier(TrackGroup format, int[] adUnitId, BandwidthSource bestFormat, List<ImmutableListBuilder> bannerView, TimeSource window) {
      super(format, adUnitId, 0);
      ImmutableList.copyOf(bannerView);
      this.listener = window;
   }
}
