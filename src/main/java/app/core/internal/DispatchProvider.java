// Stand-in for an ad-SDK Dagger factory that the first commit lacks (its product, the first argument of
// ScheduledTaskProvider, is never read there): it keeps its provider and hands out nothing.
package app.core.internal;

public final class DispatchProvider implements Provider5 {
    public final Provider5 executorProvider;

    public DispatchProvider(Provider5 executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
