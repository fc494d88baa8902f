package app.core.internal;

/** Passes the stored {@link SessionPair} to a {@link ResultListener3}. */
public final class ConfigApplier2 implements ResultCallback2 {
  public final SessionPair config;

  public ConfigApplier2(SessionPair config) {
    this.config = config;
  }

  @Override
  public void onResult(Object request) {
    ((ResultListener3) request).onHeader(config);
  }
}
