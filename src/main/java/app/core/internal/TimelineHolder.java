/*
 * Wraps a SourceHolder built from a media source and a lazy-preparation flag, together with a
 * listener list and a lock. getTimeline reads the holder's current timeline on each call, and
 * getLock always returns the same lock object. released and pendingCount start as false and 0.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.List;

public final class TimelineHolder implements ResultSource2 {

  public final SourceHolder holder;
  public final List listeners;
  public final Object lock;
  public boolean released;
  public int pendingCount;

  public TimelineHolder(ManifestParser mediaSource, boolean useLazyPreparation) {
    this.holder = new SourceHolder(mediaSource, useLazyPreparation);
    this.listeners = new ArrayList<>();
    this.lock = new Object();
  }

  @Override
  public final Timeline getTimeline() {
    return this.holder.timeline;
  }

  @Override
  public final Object getLock() {
    return this.lock;
  }
}
