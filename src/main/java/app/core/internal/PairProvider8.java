/*
 * Provider5 that calls both wrapped providers on each get and puts their results in a new
 * PairResult, with the second cast to ConfigSource.
 */
package app.core.internal;

public final class PairProvider8 implements Provider5 {

    public final Provider5 firstProvider;
    public final Provider5 secondProvider;

    public PairProvider8(Provider5 firstProvider, Provider5 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new PairResult(firstProvider.get(), (ConfigSource) secondProvider.get());
    }
}
