/*
 * Builds a new DiagnosticsPair on each get from the current values of two providers, first then
 * second; a provider yielding another type makes the cast throw ClassCastException.
 */
package app.core.internal;

public final class PairProvider6 implements DependencyProvider {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;

    public PairProvider6(Provider5 arg, Provider5 arg2) {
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
