package app.core.internal;

/**
 * Holds an {@link ItemHolder}.
 */
public final class HolderWrapper {
    public final ItemHolder holder;

    /**
     * Constructs a wrapper for the specified holder.
     *
     * @param holder The holder to wrap.
     */
    public HolderWrapper(ItemHolder holder) {
        this.holder = holder;
    }
}
