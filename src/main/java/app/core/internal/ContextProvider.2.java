package app.core.internal;

public final class ContextProvider implements DependencyProvider {
    public final ValueSupplier7 contextSupplier;
    public final ValueSupplier7 sourceSupplier;

    public ContextProvider(ConfigHolder12 configHolder, ValueSupplier7 contextParam, ValueSupplier7 sourceParam) {
        this.contextSupplier = contextParam;
        this.sourceSupplier = sourceParam;
    }

    @Override
    public final ResourceConfig create() {
        return new ResourceConfig(
            ((ContextProvider9) this.contextSupplier).requireContext(),
            ((ValueProvider4) this.sourceSupplier).getSource().packageName);
    }
}
