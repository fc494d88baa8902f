// Stand-in for the TTVideoEngine video SDK (preload strategy API): decides which media to preload.
package media.preload.engine.strategy;

import java.util.List;

public interface PreloadStrategy {
    List<PreloadAction> probeLoadAction(int reason, PlayerInfo player, List<PreloadTask> currentTasks,
            List<MediaItem> allMedias);
}
