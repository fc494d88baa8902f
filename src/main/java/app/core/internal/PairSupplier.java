/*
 * Builds a new ForwardingCallback on every get from the values of two providers, casting the first
 * to Tokens and the second to SetWrapper.
 */
package app.core.internal;

public final class PairSupplier implements DependencyProvider {
    public final Provider5 first;
    public final Provider5 second;

    @Override
    public final Object get() {
        // The first provider is queried before the second.
        return new ForwardingCallback((Tokens) this.first.get(), (SetWrapper) this.second.get());
    }

    public PairSupplier(Provider5 firstSupplier, Provider5 secondSupplier) {
        this.first = firstSupplier;
        this.second = secondSupplier;
    }
}
