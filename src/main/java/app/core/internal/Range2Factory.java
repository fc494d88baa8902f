/*
 * Each get returns a new Range2 built from 1001, 1002 and 1003.
 */
package app.core.internal;

public final class Range2Factory implements DependencyProvider {
  @Override
  public final Object get() {
    return new Range2(1001, 1002, 1003);
  }
}
