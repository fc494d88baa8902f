package app.core.internal;

/** Dagger factory of the EventReporter that sends its id's events through the module's result callback. */
public final class ResultPairSupplier implements DependencyProvider {
    public final Provider5 idProvider;
    public final Provider5 callbackProvider;

    public ResultPairSupplier(Provider5 idProvider, Provider5 callbackProvider) {
        this.idProvider = idProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        return new EventReporter((String) this.idProvider.get(), (ResultCallback10) this.callbackProvider.get());
    }
}
