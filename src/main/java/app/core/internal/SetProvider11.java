package app.core.internal;

import java.util.Set;

/**
 * Wraps the set from a SetSupplier in a new ListenerBroadcaster4 each time it is requested.
 */
public final class SetProvider11
    implements DependencyProvider
{
    public final Provider5 source;

    public SetProvider11(Provider5 supplier)
    {
        source = supplier;
    }

    @Override
    public final Object get()
    {
        // The source must be a SetSupplier returning a Set, or the casts throw ClassCastException.
        Set set = (Set) ((SetSupplier)source).get();
        return new ListenerBroadcaster4(set);
    }
}
