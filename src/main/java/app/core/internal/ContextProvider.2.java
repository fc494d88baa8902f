/*
 * Builds a ResourceConfig from the context required from one supplier and the package name of the
 * source given by the other supplier.
 */
package app.core.internal;

public final class ContextProvider implements DependencyProvider {
    public final Provider5 contextSupplier;
    public final Provider5 sourceSupplier;

    public ContextProvider(ConfigHolder12 configHolder, Provider5 contextParam, Provider5 sourceParam) {
        this.contextSupplier = contextParam;
        this.sourceSupplier = sourceParam;
    }

    @Override
    public final ResourceConfig create() {
        // Both suppliers are cast to concrete provider types, so any other Provider5 fails here
        // with ClassCastException.
        return new ResourceConfig(
            ((ContextProvider9) this.contextSupplier).requireContext(),
            ((ValueProvider4) this.sourceSupplier).getSource().packageName);
    }
}
