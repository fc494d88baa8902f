package app.core.internal;

public final class FlaggedTimeline extends ForwardingTimeline {
    public FlaggedTimeline(Result source) {
        super(source);
    }

    // Marks every window handed out by the wrapped timeline.
    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window, long j) {
        this.inner.getWindow(i, window, j);
        window.isPlaceholder = true;
        return window;
    }

    // Marks every period handed out by the wrapped timeline.
    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z) {
        this.inner.getPeriod(i, period, z);
        period.isPlaceholder = true;
        return period;
    }
}
