/*
 * onResult only casts its argument to MediaSourceEventListener, so a non-null result of another
 * type throws ClassCastException.
 */
package app.core.internal;

public final class SessionAckListener implements ResultCallback13 {
  public SessionAckListener(EventHandle handle, String eventName) {}

  @Override
  public final void onResult(Object o) {
    MediaSourceEventListener listener = (MediaSourceEventListener) o;
  }
}
