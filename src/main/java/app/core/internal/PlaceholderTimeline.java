/*
 * Timeline wrapper that hides two placeholder ids of the inner timeline behind fixed values. A
 * period uid equal to placeholderPeriodId is reported as NULL_PLACEHOLDER, and a window manifest
 * equal to placeholderWindowId is replaced by TimelineWindow.DEFAULT_TAG. getIndexOfPeriod maps
 * NULL_PLACEHOLDER back to the real id, so uids handed out by getUidOfPeriod can be looked up
 * again.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public static final Object NULL_PLACEHOLDER;
    @Nullable
    public final Object placeholderWindowId;
    @Nullable
    public final Object placeholderPeriodId;

    static {
        // A plain Object, whose equals is identity, so only this exact instance matches it.
        NULL_PLACEHOLDER = new Object();
    }

    public PlaceholderTimeline(final Result result, @Nullable final Object placeholderWindowId, @Nullable final Object placeholderPeriodId) {
        super(result);
        this.placeholderWindowId = placeholderWindowId;
        this.placeholderPeriodId = placeholderPeriodId;
    }

    @Override
    public final int getIndexOfPeriod(final Object o) {
        Object periodUid = o;
        if (PlaceholderTimeline.NULL_PLACEHOLDER.equals(o)) {
            final Object placeholderPeriodId = this.placeholderPeriodId;
            // With no placeholder period id, NULL_PLACEHOLDER is passed to the inner timeline
            // unchanged.
            if (placeholderPeriodId != null) {
                periodUid = placeholderPeriodId;
            }
        }
        return this.inner.getIndexOfPeriod(periodUid);
    }

    @Override
    public final TimelinePeriod getPeriod(final int n, final TimelinePeriod set, final boolean b) {
        this.inner.getPeriod(n, set, b);
        if (Constants5.areEqual(set.uid, this.placeholderPeriodId)) {
            // The uid is swapped only when b is true; otherwise the inner timeline's value stays
            // in set.
            if (b) {
                set.uid = PlaceholderTimeline.NULL_PLACEHOLDER;
            }
        }
        return set;
    }

    @Override
    public final Object getUidOfPeriod(final int n) {
        final Object uid = this.inner.getUidOfPeriod(n);
        if (Constants5.areEqual(uid, this.placeholderPeriodId)) {
            return PlaceholderTimeline.NULL_PLACEHOLDER;
        }
        return uid;
    }

    @Override
    public final TimelineWindow getWindow(final int n, final TimelineWindow set, final long n2) {
        this.inner.getWindow(n, set, n2);
        if (Constants5.areEqual(set.manifest, this.placeholderWindowId)) {
            set.manifest = TimelineWindow.DEFAULT_TAG;
        }
        return set;
    }
}
