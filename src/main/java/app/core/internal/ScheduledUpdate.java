/*
 * Runnable carrying the details of one event. When it runs, it reads the source's position at that
 * moment, not at construction, and hands it to the listener with the stored info and data.
 */
package app.core.internal;

/** Delivers one event, with the source's position, to a listener. */
public final class ScheduledUpdate implements Runnable {
  public final PositionSource source;
  public final PositionListener listener;
  public final EventInfo info;
  public final EventData data;

  public ScheduledUpdate(PositionSource source, PositionListener listener, EventInfo info, EventData data) {
    this.source = source;
    this.listener = listener;
    this.info = info;
    this.data = data;
  }

  @Override
  public void run() {
    PlaybackPosition position = source.position;
    EventInfo eventInfo = info;
    listener.onEvent(0, position, eventInfo, data);
  }
}
