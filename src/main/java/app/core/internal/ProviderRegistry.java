package app.core.internal;

public abstract class ProviderRegistry {
    /** The callers' name for the lifecycle listener set (getTertiaryStore), where adapter loaders register. */
    public ActivityListenerSet getLifecycle() {
        return getTertiaryStore();
    }

    /** RequestHandler4's name for the adapter callback a forwarding callback hands on to (the quinary store, as BaseDataProvider.getCallback). */
    public TaskRelay getDelegate() {
        return getQuinaryStore();
    }

    public abstract Repository getPrimaryStore();

    public abstract ViewTracker3 getSecondaryStore();

    public abstract ActivityListenerSet getTertiaryStore();

    public abstract SetWrapper getQuaternaryStore();

    public abstract TaskRelay getQuinaryStore();

    public abstract ObserverSet getSenaryStore();

    public abstract SessionPipelineLite getSeptenaryStore();
}
