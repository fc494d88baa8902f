package app.core.internal;

public final class StoreFactory implements DependencyProvider {
    public final StoreHolder holder;

    public StoreFactory(StoreHolder storeHolder) {
        this.holder = storeHolder;
    }

    @Override
    public final Object get() {
        StoreEntry entry = this.holder.source;
        String str = entry.value;
        Preconditions.checkNotNull(str);
        return str;
    }
}
