package app.core.internal;

// Dagger factory of the tokens set's page-load entry: PageLoadListenerFactory's PageLoadListener (an OverlayCallbacks,
// as Tokens dispatches) on the direct executor, from the same module (SessionStore) as BwProvider's entry.
public final class SessionPageBinding implements Provider5 {
    public final SessionStore module;
    public final Provider5 listenerProvider;

    public SessionPageBinding(SessionStore module, Provider5 listenerProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        return new TaskHandle((PageLoadListener) this.listenerProvider.get(), AppExecutors.directExecutor);
    }
}
