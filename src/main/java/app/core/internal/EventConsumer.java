package app.core.internal;

public final class EventConsumer implements ResultCallback13 {
  public EventConsumer(EventHandle eventHandle, BasePlayerException eventTimeAndError) {
  }

  @Override
  public final void onResult(Object obj) {
    // Only the listener type is checked; no callback is made.
    MediaSourceEventListener listener = (MediaSourceEventListener) obj;
  }
}
