package app.core.internal;

import java.util.Set;

/**
 * {@link Factory} that lazily creates and caches a {@link ListenerCollection}
 * wrapping a set-type dependency.
 *
 * <p>The first call to {@link #get()} resolves the set from the wrapped
 * provider, creates a {@link ListenerCollection}, and stores it in
 * the owner's {@code handler} field. Later calls return the
 * stored instance.</p>
 */
public final class LazySetSupplier implements Provider5 {
    public final ConfigSnapshot owner;
    public final Provider5 setProvider;

    @Override
    public final Object get() {
        Set defaultSet = ((SetUnion) this.setProvider).get();
        if (this.owner.handler == null) {
            this.owner.handler = new ListenerCollection(defaultSet);
        }
        ListenerCollection listenerCollection = this.owner.handler;
        Checks.checkNotNull(listenerCollection);
        return listenerCollection;
    }

    public LazySetSupplier(ConfigSnapshot owner2, Provider5 setProvider2) {
        this.owner = owner2;
        this.setProvider = setProvider2;
    }
}
