package app.core.internal;

public final class ContextBoundFactory implements DependencyProvider {
  public final ValueSupplier7 contextProvider;
  public final ValueSupplier7 dbProvider;

  public ContextBoundFactory(ValueSupplier7 contextProvider, ValueSupplier7 dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public Object get() {
    return new StatsReporter(((ContextProvider9) contextProvider).requireContext(),  ((ReferenceProvider) dbProvider).get());
  }
}
