package app.core.internal;

public final class PairProvider6 implements DependencyProvider {
    public final ValueSupplier7 firstProvider;
    public final ValueSupplier7 secondProvider;

    public PairProvider6(ValueSupplier7 arg, ValueSupplier7 arg2) {
        this.firstProvider = arg;
        this.secondProvider = arg2;
    }

    @Override
    public final Object get() {
        DiagnosticsWriter writer = (DiagnosticsWriter) this.firstProvider.get();
        EmptyStub nonPersonalizedAdsProto = (EmptyStub) this.secondProvider.get();
        return new DiagnosticsPair(writer, nonPersonalizedAdsProto);
    }
}
