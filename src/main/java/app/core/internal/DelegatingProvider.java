/*
 * Provider whose target is set once after construction, so it can be handed out before the
 * provider it forwards to exists. setDelegate fails with IllegalStateException on a second call,
 * and get fails with it while no delegate is set.
 */
package app.core.internal;

public final class DelegatingProvider implements Provider5 {
    public Provider5 delegate;

    public static void setDelegate(
            final Provider5 delegatingProvider,
            final Provider5 delegate) {
        // The cast throws ClassCastException if the first argument is any other Provider5 type.
        final DelegatingProvider asDelegatingProvider =
                (DelegatingProvider) delegatingProvider;
        if (asDelegatingProvider.delegate != null) {
            throw new IllegalStateException();
        }
        asDelegatingProvider.delegate = delegate;
    }

    @Override
    public final Object get() {
        final Provider5 delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
