package app.core.internal;

// Factory of an ad-SDK signal source that the first commit lacks: hands out the absent stand-in (AbsentSignalSource).
public final class HistoryHandlerFactory4 implements DependencyProvider {
    public final Provider5 historyStoreProvider;
    public final Provider5 dispatcherProvider;

    public HistoryHandlerFactory4(Provider5 historyStoreProvider, Provider5 dispatcherProvider) {
        this.historyStoreProvider = historyStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        return new AbsentSignalSource();
    }
}
