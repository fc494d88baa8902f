/*
 * Pairs a value with a holder of accumulated data, and hands both to an IterationEvent once
 * something is pending. Equality and hash use only the value, so notifiers for equal values
 * collapse in a set.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class PendingNotifier {

  public final Object value;

  public ValueHolder6 holder;
  public boolean notified;
  public boolean pending;

  public PendingNotifier(Object value) {
    this.value = value;
    this.holder = new ValueHolder6();
  }

  public final void dispatchTo(IterationEvent consumer) {
    // Once notified is set, iterationFinished delivers nothing until notified is cleared again.
    notified = true;
    if (pending) {
      pending = false;
      consumer.accept(value, holder.get());
    }
  }

  /** Tells the listener the event types it got since the last time, if it got any and is not released. */
  public final void iterationFinished(IterationEvent event) {
    if (!notified && pending) {
      Object flags = holder.get();
      // The holder is replaced before delivery, so later data starts in an empty holder;
      // dispatchTo keeps the old one.
      holder = new ValueHolder6();
      pending = false;
      event.accept(value, flags);
    }
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    return value.equals(((PendingNotifier) object).value);
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }
}
