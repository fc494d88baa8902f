/*
 * Builds a new AdViewTracker on each get call, from a Decoder taken from the first provider and
 * the state read from the second.
 */
package app.core.internal;

public final class ResultPairSupplier2 implements DependencyProvider {
    public final Provider5 first;
    public final Provider5 second;

    public ResultPairSupplier2(Provider5 firstProvider, Provider5 secondProvider) {
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override
    public final Object get() {
        Decoder polyRequestHelper = (Decoder) this.first.get();
        // The second provider is not read through get; it is cast to ValueProvider3, so any other
        // implementation fails with a ClassCastException.
        ValueProvider3 stateProvider = (ValueProvider3) this.second;
        return new AdViewTracker(polyRequestHelper, stateProvider.getState());
    }
}
