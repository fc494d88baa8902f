/*
 * Returns the shared immediate executor from AppExecutors after checking that it is not null.
 */
package app.core.internal;

public final class MainThreadProvider implements Provider5 {
  @Override()
  public final Object get() {
    AppContextHolder executor = (AppContextHolder) AppExecutors.immediateExecutor;
    ErrorReporter.checkNotNull(executor);
    return executor;
  }
}
