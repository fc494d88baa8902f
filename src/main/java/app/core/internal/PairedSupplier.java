package app.core.internal;

public final class PairedSupplier implements DependencyProvider {
    public final ValueSupplier7 first;
    public final ValueSupplier7 second;

    public PairedSupplier(ValueSupplier7 first, ValueSupplier7 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final TimingListener get() {
        return new TimingListener((TimingSettings) this.first.get(), ((CombinedProvider2) this.second).get());
    }
}
