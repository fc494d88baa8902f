/*
 * Exposes the config held by a ConfigHolder12 as a ResultB, reading the field afresh and
 * null-checking it on every getState or get call, so nothing is cached.
 */
package app.core.internal;

public final class AdStateProvider implements Provider5 {
  public final ConfigHolder12 configHolder;

  public AdStateProvider(ConfigHolder12 configHolder) {
    this.configHolder = configHolder;
  }

  public ResultB getState() {
    ResultB state = this.configHolder.config;
    ErrorReporter.checkNotNull(state);
    return state;
  }

  @Override
  public Object get() {
    ResultB state = this.configHolder.config;
    ErrorReporter.checkNotNull(state);
    return state;
  }
}
