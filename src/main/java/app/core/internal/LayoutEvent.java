/*
 * Final-field record of one view's layout: visibility, index, focus, click and hidden flags, five
 * rectangles and a list of children, stored exactly as passed with no copying or checks.
 */
package app.core.internal;

import android.graphics.Rect;

import java.util.List;

public final class LayoutEvent {
  public final boolean visible;
  public final int index;

  public final boolean focusable;
  public final boolean clickable;
  public final boolean hidden;
  public final Rect bounds;
  public final Rect clipBounds;
  public final Rect padding;
  public final Rect hitRect;
  public final Rect touchBounds;
  public final List children;

  /**
   * Parameters run in a different order from the fields, with rectangles and flags interleaved, so
   * check positions when adding arguments or calling this constructor.
   */
  public LayoutEvent(
      boolean visible,
      int index,
      Rect bounds,
      Rect clipBounds,
      Rect padding,
      boolean focusable,
      Rect hitRect,
      boolean clickable,
      Rect touchBounds,
      boolean hidden,
      List children) {
    this.visible = visible;
    this.index = index;
    this.bounds = bounds;
    this.clipBounds = clipBounds;
    this.padding = padding;
    this.focusable = focusable;
    this.hitRect = hitRect;
    this.clickable = clickable;
    this.touchBounds = touchBounds;
    this.hidden = hidden;
    this.children = children;
  }

}
