package app.core.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of MediaSourceQueue's playlist: its source, the uid it is known by, the ids of the periods made from it,
 * its first window index in the playlist and whether it has been removed.
 */
public final class TrackGroupState implements TimelineSource {
    public final QueueSource source;
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
    public int index;
    public boolean active;

    public TrackGroupState(QueueSource source) {
        this.source = source;
    }

    @Override
    public Result getTimeline() {
        return source.timeline;
    }

    @Override
    public Object getUid() {
        return lock;
    }
}
