package app.core.internal;

public final class WindowPeriodTimeline extends ForwardingTimeline {

  public final TimelineWindow window = new TimelineWindow();

  public WindowPeriodTimeline(Result timeline) {
    super(timeline);
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    Period result = inner.getPeriod(periodIndex, period, setIds);
    if (inner.getWindow(result.windowIndex, window, 0).isLive()) {
      result.set(
          period.id,
          period.uid,
          period.windowIndex,
          period.durationUs,
          TrackGroupArray.EMPTY,
          true);
    } else {
      result.isPlaceholder = true;
    }
    return result;
  }
}
