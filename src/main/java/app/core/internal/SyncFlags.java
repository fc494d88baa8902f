package app.core.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mutable loading state with paused and loaded flags, a progress value and an atomic cancelled
 * flag. Progress and loaded are read through synchronized getters.
 */
public final class SyncFlags {

  public boolean paused;
  public boolean loaded;
  public float progress;
  public final AtomicBoolean cancelled;

  public SyncFlags() {
    paused = false;
    loaded = false;
    progress = 0;
    cancelled = new AtomicBoolean(false);
  }

  public final synchronized float getProgress() {
    return progress;
  }

  public final synchronized boolean isLoaded() {
    return loaded;
  }

  /** Returns {@code paused} once cancelled, otherwise {@code value}. */
  public final synchronized boolean valueUnlessCancelled(boolean value) {
    // With paused false, a cancelled instance returns false for any argument; an uncancelled one
    // returns the argument unchanged.
    return !cancelled.get() ? value : paused;
  }
}
