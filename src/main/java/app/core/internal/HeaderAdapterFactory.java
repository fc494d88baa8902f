package app.core.internal;

/** Dagger factory of a one-entry listener set: the same node as {@link SetModuleProvider}, under the name the graph calls. */
public final class HeaderAdapterFactory extends SetModuleProvider {
    public HeaderAdapterFactory(SetModule module, Provider5 listenerProvider, Provider5 executorProvider) {
        super(module, listenerProvider, executorProvider);
    }
}
