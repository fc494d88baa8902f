package app.core.internal;

// Dagger factory of the media set's web-view lifecycle entry: ResponseProvider2's LifecycleBridge (a
// ContextLifecycleListener, as ActivityListenerSet dispatches) on the direct executor, as BwProvider's sibling entry.
public final class LifecycleBridgeBinding implements Provider5 {
    public final EventBus module;
    public final Provider5 bridgeProvider;

    public LifecycleBridgeBinding(EventBus module, Provider5 bridgeProvider) {
        this.module = module;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final Object get() {
        return new TaskHandle((LifecycleBridge) this.bridgeProvider.get(), AppExecutors.directExecutor);
    }
}
