package app.core.internal;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds a list of listeners together with an optional {@link PlaybackPosition}. */
public final class ListenerHolder {
  public final CopyOnWriteArrayList listeners;
  @Nullable
  public final PlaybackPosition owner;

  public ListenerHolder() {
    listeners = new CopyOnWriteArrayList();
    owner = null;
  }

  public ListenerHolder(CopyOnWriteArrayList listeners, @Nullable PlaybackPosition owner) {
    this.listeners = listeners;
    this.owner = owner;
  }
}
