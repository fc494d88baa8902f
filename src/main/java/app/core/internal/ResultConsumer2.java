package app.core.internal;

public final class ResultConsumer2 implements ResultCallback13 {

  public ResultConsumer2(EventHandle listener) {}

  @Override
  public final void onResult(Object adaptiveSourceEventListener) {
    // Only checks the type of the listener.
    MediaSourceEventListener unused = (MediaSourceEventListener) adaptiveSourceEventListener;
  }
}
