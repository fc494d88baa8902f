package app.core.internal;

import androidx.annotation.Nullable;

/**
 * Base of the video engine's track selectors: it keeps who to tell when selections become invalid and the bandwidth
 * source; by default it takes no playback attributes and gives the renderers no listener.
 */
public abstract class BaseTrackSelector {
    @Nullable
    public InvalidationListener listener;
    @Nullable
    public Object bandwidthSource;

    public void release() {
        this.listener = null;
        this.bandwidthSource = null;
    }

    @Nullable
    public SelectionController getTrackSelector() {
        return null;
    }

    public void setParameters(PlaybackAttributes playbackAttributes) {
    }

    public boolean supportsSpatialization() {
        return false;
    }
}
