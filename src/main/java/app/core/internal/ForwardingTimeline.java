/*
 * Wraps another Result and passes every query straight through to it. A subclass can override only
 * the non-final methods (getIndexOfPeriod, getPeriod, getUidOfPeriod and getWindow) and inherit
 * the rest unchanged. The counts and window navigation are final, so they always come from the
 * wrapped timeline.
 */
package app.core.internal;

public class ForwardingTimeline extends Result {
    /**
     * Set once and read by every method, so a null timeline makes each query throw
     * NullPointerException.
     */
    public final Result inner;


    @Override
    public int getIndexOfPeriod(Object uid) {
        return this.inner.getIndexOfPeriod(uid);
    }

    @Override
    public final int getWindowCount() {
        return this.inner.getWindowCount();
    }

    @Override
    public final int getPeriodCount() {
        return this.inner.getPeriodCount();
    }

    /**
     * Fills the caller's period object through the wrapped timeline and returns its result, so an
     * override can adjust the period after delegating.
     */
    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        return this.inner.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return this.inner.getUidOfPeriod(periodIndex);
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionUs) {
        return this.inner.getWindow(windowIndex, window, defaultPositionUs);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.inner.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.inner.getLastWindowIndex(shuffleModeEnabled);
    }

    /**
     * Window navigation, including repeat mode and shuffle handling, is final here, so subclasses
     * always move between the wrapped timeline's own window indices.
     */
    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.inner.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.inner.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
    }

    public ForwardingTimeline(Result timeline) {
        this.inner = timeline;
    }
}
