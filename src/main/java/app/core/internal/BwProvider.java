/*
 * Supplies a new TaskHandle on every get(), pairing the listener from soProvider with the direct
 * executor.
 */
package app.core.internal;

public final class BwProvider implements Provider5 {

  public final Provider5 soProvider;

  public BwProvider(SessionStore module, Provider5 soProvider) {
    this.soProvider = soProvider;
  }

  @Override
  public final Object get() {
    // Each call asks soProvider for a listener again rather than reusing an earlier one.
    return new TaskHandle(
        (LifecycleListener) soProvider.get(), AppExecutors.directExecutor);
  }
}
