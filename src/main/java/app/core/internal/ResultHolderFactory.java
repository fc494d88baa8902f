/*
 * Provider that returns a new ResultHolder2 on every get call.
 */
package app.core.internal;

public final class ResultHolderFactory implements DependencyProvider {
  @Override
  public final Object get() {
    return new ResultHolder2();
  }
}
