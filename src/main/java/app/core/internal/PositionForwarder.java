/*
 * Passes the visible value of each layout event to OffsetCallback.onOffset and ignores the rest of
 * the event.
 */
package app.core.internal;

public final class PositionForwarder implements PositionListener {
  public final OffsetCallback callback;

  public PositionForwarder(OffsetCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onLayoutChanged(LayoutEvent event) {
    callback.onOffset(event.visible);
  }
}
