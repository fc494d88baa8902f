/*
 * Supplies the label string of the holder's source entry, read afresh on each get call and passed
 * to Preconditions.checkNotNull before it is returned.
 */
package app.core.internal;

public final class StoreFactory implements DependencyProvider {
    public final StoreHolder holder;

    public StoreFactory(StoreHolder storeHolder) {
        this.holder = storeHolder;
    }

    @Override
    public final Object get() {
        MessageParcel entry = this.holder.source;
        String str = entry.label;
        Preconditions.checkNotNull(str);
        return str;
    }
}
