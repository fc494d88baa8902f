package app.core.internal;

/** Tracks a window index and playback position across timeline changes. */
public final class TimelineCursor {

  public final RequestTracker2 timeline;
  public final String mediaId;

  public boolean isPrepared;
  public boolean isEnded;

  // -1 when unknown.
  public int windowIndex;

  // -1 when no position was given.
  public long windowPositionUs;

  public PlaybackPosition periodId;

  public TimelineCursor(
      RequestTracker2 timeline,
      String initialMediaItemId,
      int initialPeriodIndex,
      PlaybackPosition initialPlaybackPosition) {
    this.timeline = timeline;
    this.mediaId = initialMediaItemId;
    windowIndex = initialPeriodIndex;
    windowPositionUs = initialPlaybackPosition == null ? -1 : initialPlaybackPosition.positionUs;
    if (initialPlaybackPosition != null && initialPlaybackPosition.hasWindowIndex()) {
      periodId = initialPlaybackPosition;
    }
  }

  /**
   * Maps the stored window index from oldTimeline to newTimeline.
   *
   * @param oldTimeline The timeline to map from.
   * @param newTimeline The timeline to map to.
   * @return Whether the window and the stored period are still present in newTimeline.
   */
  public boolean updateWindowIndex(Result oldTimeline, Result newTimeline) {
    int newWindowIndex = windowIndex;
    if (newWindowIndex < oldTimeline.getWindowCount()) {
      oldTimeline.getWindow(newWindowIndex, timeline.pending, 0L);
      newWindowIndex = -1;
      for (int i = timeline.pending.firstPeriodIndex; i <= timeline.pending.lastPeriodIndex; i++) {
        int index = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i));
        if (index != -1) {
          newWindowIndex = newTimeline.getPeriod(index, timeline.timeline, false).windowIndex;
          break;
        }
      }
    } else if (newWindowIndex >= newTimeline.getWindowCount()) {
      newWindowIndex = -1;
    }
    windowIndex = newWindowIndex;
    if (newWindowIndex == -1) {
      return false;
    }
    if (periodId == null) {
      return true;
    }
    int newPeriodIndex = newTimeline.getIndexOfPeriod(periodId.periodUid);
    if (newPeriodIndex == -1) {
      return false;
    }
    return true;
  }

  public boolean shouldTransition(EventHandle eventTime) {
    PlaybackPosition periodId = eventTime.position;
    if (periodId == null) {
      return windowIndex != eventTime.windowIndex;
    }
    if (windowPositionUs == -1L) {
      return false;
    }
    if (periodId.positionUs > windowPositionUs) {
      return true;
    }
    if (this.periodId == null) {
      return false;
    }
    int windowIndex = eventTime.result.getIndexOfPeriod(periodId.periodUid);
    int lastShownWindowIndex = eventTime.result.getIndexOfPeriod(this.periodId.periodUid);
    if (periodId.positionUs < this.periodId.positionUs
        || windowIndex < lastShownWindowIndex) {
      // The reported period is before the stored one.
      return false;
    }
    if (windowIndex > lastShownWindowIndex) {
      // The reported period is after the stored one.
      return true;
    }
    if (periodId.hasWindowIndex()) {
      int adGroupIndex = periodId.windowIndex;
      int adIndexInAdGroup = periodId.periodIndex;
      int lastShownAdGroupIndex = this.periodId.windowIndex;
      int lastShownAdIndexInAdGroup = this.periodId.periodIndex;
      if (adGroupIndex <= lastShownAdGroupIndex) {
        if (adGroupIndex < lastShownAdGroupIndex) {
          return false;
        } else if (adIndexInAdGroup <= lastShownAdIndexInAdGroup) {
          return false;
        }
      }
      return true;
    } else {
      int adGroupIndex = periodId.adGroupIndex;
      return adGroupIndex == -1
          || adGroupIndex > this.periodId.windowIndex;
    }
  }
}
