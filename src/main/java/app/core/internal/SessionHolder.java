/*
 * Mutable holder for a PrefetchTracker; the no-argument constructor leaves it null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public final class SessionHolder {

  @Nullable public PrefetchTracker drmSession;

  public SessionHolder() {}

  public SessionHolder(PrefetchTracker drmSession) {
    this.drmSession = drmSession;
  }
}
