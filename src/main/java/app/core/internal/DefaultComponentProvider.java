/*
 * Returns a new DefaultComponent on each get(); the CacheConfigHolder argument is not kept.
 */
package app.core.internal;

public final class DefaultComponentProvider implements DependencyProvider {
  public DefaultComponentProvider(CacheConfigHolder holder) {}

  @Override
  public final Object get() {
    return new DefaultComponent();
  }
}
