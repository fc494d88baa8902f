package app.core.internal;

import androidx.annotation.Nullable;

public final class PendingNotifier {

  public final Object value;

  public ValueHolder holder;
  public boolean notified;
  public boolean pending;

  public PendingNotifier(Object value) {
    this.value = value;
    this.holder = new ValueHolder();
  }

  public final void dispatchTo(Dispatcher consumer) {
    notified = true;
    if (pending) {
      pending = false;
      consumer.accept(value, holder.get());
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
