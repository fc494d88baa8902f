/*
 * Builds a new TimingListener on every get, from a TimingSettings taken from the first provider
 * and the value of the second provider cast to CombinedProvider2.
 */
package app.core.internal;

public final class PairedSupplier implements DependencyProvider {
    public final Provider5 first;
    public final Provider5 second;

    public PairedSupplier(Provider5 first, Provider5 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final TimingListener get() {
        return new TimingListener((TimingSettings) this.first.get(), ((CombinedProvider2) this.second).get());
    }
}
