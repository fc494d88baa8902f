package app.core.internal;

public final class FailureConsumer implements ResultCallback13 {

  public FailureConsumer(EventHandle listener) {}

  @Override
  public final void onResult(Object adaptiveSourceEventListener) {
    // Only checks the type of the listener.
    MediaSourceEventListener unused = (MediaSourceEventListener) adaptiveSourceEventListener;
  }
}
