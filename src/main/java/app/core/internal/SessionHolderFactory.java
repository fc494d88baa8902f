/*
 * Provider that builds a new PlaybackListener2 on every get call from a TimeSource and a
 * SessionSnapshot taken from its two providers. Each value is cast, so a provider returning
 * another type fails with ClassCastException.
 */
package app.core.internal;

import app.util.TimeSource;

public final class SessionHolderFactory implements DependencyProvider {
  public final Provider5 timeSourceProvider;
  public final Provider5 sessionProvider;

  public SessionHolderFactory(Provider5 timeSourceProvider, Provider5 sessionProvider) {
    this.timeSourceProvider = timeSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    TimeSource timeSource = (TimeSource) timeSourceProvider.get();
    SessionSnapshot snapshot = (SessionSnapshot) sessionProvider.get();
    return new PlaybackListener2(timeSource, snapshot);
  }
}
