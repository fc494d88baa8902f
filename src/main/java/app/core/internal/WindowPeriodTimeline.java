/*
 * Timeline wrapper that rewrites each period from the inner timeline depending on whether that
 * period's window is live.
 */
package app.core.internal;

public final class WindowPeriodTimeline extends ForwardingTimeline {

  public final TimelineWindow window = new TimelineWindow();

  public WindowPeriodTimeline(Result timeline) {
    super(timeline);
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    TimelinePeriod result = inner.getPeriod(periodIndex, period, setIds);
    // A live window resets the period with empty track groups and the final flag true; any other
    // window only marks it placeholder.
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
