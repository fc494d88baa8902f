/*
 * onResult just casts its argument to MediaSourceEventListener, and the constructor keeps neither
 * of its arguments.
 */
package app.core.internal;

public final class SessionAckLogger implements ResultCallback13 {
  public SessionAckLogger(EventHandle handle, String eventName) {}

  @Override
  public final void onResult(Object o) {
    MediaSourceEventListener listener = (MediaSourceEventListener) o;
  }
}
