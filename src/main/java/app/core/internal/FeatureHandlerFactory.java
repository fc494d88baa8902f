package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class FeatureHandlerFactory implements DependencyProvider {
    public final Provider5 featureModuleProvider;

    public FeatureHandlerFactory(Provider5 featureModuleProvider) {
        this.featureModuleProvider = featureModuleProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
