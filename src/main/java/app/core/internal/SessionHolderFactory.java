package app.core.internal;

import app.util.TimeSource;

public final class SessionHolderFactory implements DependencyProvider {
  public final ValueSupplier7 timeSourceProvider;
  public final ValueSupplier7 sessionProvider;

  public SessionHolderFactory(ValueSupplier7 timeSourceProvider, ValueSupplier7 sessionProvider) {
    this.timeSourceProvider = timeSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    TimeSource timeSource = (TimeSource) timeSourceProvider.get();
    SessionSnapshot snapshot = (SessionSnapshot) sessionProvider.get();
    return new TimeSessionHolder(timeSource, snapshot);
  }
}
