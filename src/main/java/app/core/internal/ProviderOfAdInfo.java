/*
 * Supplies the Session2 instance for the context taken from its source, which must be a
 * ContextProvider9, checking it is non-null before returning it.
 */
package app.core.internal;

public final class ProviderOfAdInfo implements DependencyProvider {

    public final Provider5 source;

    public ProviderOfAdInfo(Placeholder12 placeholder, Provider5 source) {
        this.source = source;
    }

    @Override
    public final Session2 get() {
        ContextProvider9 context = (ContextProvider9) source;
        Session2 session = Session2.getInstance(context.requireContext());
        Preconditions.checkNotNull(session);
        return session;
    }
}
