package app.core.internal;

public final class AdStateProvider implements Provider5 {
  public final ConfigHolder12 configHolder;

  public AdStateProvider(ConfigHolder12 configHolder) {
    this.configHolder = configHolder;
  }

  public AdState getState() {
    AdState state = this.configHolder.config;
    ErrorReporter.checkNotNull(state);
    return state;
  }

  @Override
  public Object get() {
    AdState state = this.configHolder.config;
    ErrorReporter.checkNotNull(state);
    return state;
  }
}
