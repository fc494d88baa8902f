/*
 * Callback that casts the given listener to MediaSourceEventListener and passes it the stored
 * event handle and load data through onUpstreamDiscarded.
 */
package app.core.internal;

public final class ActionConsumer4 implements ResultCallback13 {
  public final EventHandle renderEntry;
  public final MediaLoadData mediaPeriodInfo;

  public ActionConsumer4(EventHandle eventHandle, MediaLoadData mediaPeriodInfo) {
    this.renderEntry = eventHandle;
    this.mediaPeriodInfo = mediaPeriodInfo;
  }

  @Override
  public void onResult(Object listener) {
    ((MediaSourceEventListener) listener).onUpstreamDiscarded(renderEntry, mediaPeriodInfo);
  }
}
