package app.core.internal;

public final class ServiceBundle {
    public final AbstractListener primaryStore;
    public final AbstractListener secondaryStore;
    public final ComponentSupplier clock;
    public final ConfigProvider worker;

    public ServiceBundle(AbstractListener store, AbstractListener listener, ComponentSupplier listenerCollection, ConfigProvider worker) {
        this.primaryStore = store;
        this.secondaryStore = listener;
        this.clock = listenerCollection;
        this.worker = worker;
    }
}
