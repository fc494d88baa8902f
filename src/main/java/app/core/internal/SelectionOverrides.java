package app.core.internal;

import java.util.Map;

/** The track selections forced per track group (TrackSelector.checkOverridesAbsent looks them up). */
public final class SelectionOverrides {
    public final Map entries;

    public SelectionOverrides(Map entries) {
        this.entries = entries;
    }
}
