/*
 * Presents a placeholder timeline for one media item, with exactly one window and one period.
 */
package app.core.internal;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class SingleWindowTimeline extends Result {
    public final MediaItem windowHolder;

    public SingleWindowTimeline(MediaItem holder) {
        this.windowHolder = holder;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs) {
        // The long passed here is Long.MIN_VALUE plus one, and the window is then flagged as a
        // placeholder.
        window.set(TimelineWindow.DEFAULT_TAG, this.windowHolder, false, true, null, -9223372036854775807L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        // With setIds the period gets id 0 and the shared placeholder uid; without it both are
        // null.
        period.set(setIds ? 0 : null, setIds ? PlaceholderUids.NULL_PLACEHOLDER : null, 0, -9223372036854775807L, TrackGroupArray.EMPTY, true);
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // The uid is compared by reference, so only the identical placeholder object gives index 0
        // and every other uid gives -1.
        return uid == PlaceholderUids.NULL_PLACEHOLDER ? 0 : -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return PlaceholderUids.NULL_PLACEHOLDER;
    }
}
