package app.core.internal;

public final class ActionConsumer4 implements ListenerCallback {
  public final EventHandle renderEntry;
  public final MediaLoadInfo mediaPeriodInfo;

  public ActionConsumer4(EventHandle eventHandle, MediaLoadInfo mediaPeriodInfo) {
    this.renderEntry = eventHandle;
    this.mediaPeriodInfo = mediaPeriodInfo;
  }

  @Override
  public void invoke(Object listener) {
    ((MediaSourceEventListener) listener).onUpstreamDiscarded(renderEntry, mediaPeriodInfo);
  }
}
