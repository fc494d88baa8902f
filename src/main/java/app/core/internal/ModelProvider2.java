package app.core.internal;

public final class ModelProvider2 implements DependencyProvider {
    public final ValueSupplier7 delegateSupplier;
    public final ValueSupplier7 contextSupplier;
    public final ValueSupplier7 parserSupplier;
    public final ValueSupplier7 handlerSupplier;

    public ModelProvider2(ValueSupplier7 valueSupplier7, ValueSupplier7 valueSupplier72, ValueSupplier7 valueSupplier73, ValueSupplier7 valueSupplier74) {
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
