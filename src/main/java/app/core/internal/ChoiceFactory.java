// Stand-in for an ad-SDK Dagger factory that the first commit lacks (a renderer behind ServiceGraph's ad-format table): it keeps its providers and hands out the
// AbsentResponseFactory stand-in.
package app.core.internal;

public final class ChoiceFactory implements DependencyProvider {
    public final Provider5 flagProvider;
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;

    public ChoiceFactory(Provider5 flagProvider, Provider5 firstProvider, Provider5 secondProvider) {
        this.flagProvider = flagProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final AbsentResponseFactory get() {
        return AbsentResponseFactory.INSTANCE;
    }
}
