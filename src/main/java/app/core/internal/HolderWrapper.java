package app.core.internal;

/**
 * Holds an {@link SessionException}.
 */
public final class HolderWrapper {
    public final SessionException holder;

    /**
     * Constructs a wrapper for the specified holder.
     *
     * @param holder The holder to wrap.
     */
    public HolderWrapper(SessionException holder) {
        this.holder = holder;
    }
}
