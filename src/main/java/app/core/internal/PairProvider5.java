package app.core.internal;

public final class PairProvider5 implements DependencyProvider {
    public final ValueSupplier7 sourceProvider;
    public final ValueSupplier7 contextProvider;

    @Override
    public final Object get() {
        return new SenderPair(((RequiredProvider) this.contextProvider).requireTarget(), (ReportSender) this.sourceProvider.get());
    }

    public PairProvider5(ValueSupplier7 contextProvider, ValueSupplier7 sourceProvider) {
        this.contextProvider = contextProvider;
        this.sourceProvider = sourceProvider;
    }
}
