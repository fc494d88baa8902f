package app.core.internal;

import java.util.List;

public final class ListenerNotifier extends SelectionBase {
   public static void notifyListeners(List<ImmutableListBuilder> bufferedPlaylistInfos, long[] nextWindow) {
      long window = 0;
      int i;
      for(i = 0; i < 2; i++) {
         window += nextWindow[i];
      }

      for(i = 0; i < bufferedPlaylistInfos.size(); i++) {
         ImmutableListBuilder info = bufferedPlaylistInfos.get(i);
         if (info != null) {
            info.add(new LongPair(window, nextWindow[i]));
         }
      }

   }

   public final EventClock listener;

   public ListenerNotifier(FormatGroup format, int[] adUnitId, BandwidthSource bestFormat, List<ImmutableListBuilder> bannerView, EventClock window) {
      super(format, adUnitId, 0);
      FrozenList.copyOf(bannerView);
      this.listener = window;
   }
}
