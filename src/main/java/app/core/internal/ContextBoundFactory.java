/*
 * Builds a new StatsReporter on every get call from a required context, taken from the first
 * provider, and the value fetched from the second provider.
 */
package app.core.internal;

public final class ContextBoundFactory implements DependencyProvider {
  public final Provider5 contextProvider;
  public final Provider5 dbProvider;

  public ContextBoundFactory(Provider5 contextProvider, Provider5 dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public Object get() {
    // Each provider must be of the cast type, or a ClassCastException is thrown.
    return new StatsReporter(((ContextProvider9) contextProvider).requireContext(),  ((ReferenceProvider) dbProvider).get());
  }
}
