/*
 * Creates a new ModelHolder on each get() call from four suppliers. Each supplier is resolved
 * through get() and cast to the type ModelHolder expects.
 */
package app.core.internal;

public final class ModelProvider2 implements DependencyProvider {
    public final Provider5 delegateSupplier;
    public final Provider5 contextSupplier;
    public final Provider5 parserSupplier;
    public final Provider5 handlerSupplier;

    /**
     * Suppliers are stored by position; a misordered call fails with a ClassCastException only
     * when get() runs.
     */
    public ModelProvider2(Provider5 valueSupplier7, Provider5 valueSupplier72, Provider5 valueSupplier73, Provider5 valueSupplier74) {
        this.delegateSupplier = valueSupplier7;
        this.contextSupplier = valueSupplier72;
        this.parserSupplier = valueSupplier73;
        this.handlerSupplier = valueSupplier74;
    }

    @Override
    public final ModelHolder get() {
        return new ModelHolder((ServiceDelegate) this.delegateSupplier.get(), (ListeningExecutor) this.contextSupplier.get(), (JsonParser) this.parserSupplier.get(), (AdLoader2) this.handlerSupplier.get());
    }
}
