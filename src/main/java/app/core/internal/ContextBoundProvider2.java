package app.core.internal;

/** Provides the SDK's database helper, opened on the application context. */
public final class ContextBoundProvider2 implements DependencyProvider {
    public final Provider5 contextProvider;

    public ContextBoundProvider2(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new DatabaseHelper(((ContextProvider2) this.contextProvider).requireContext());
    }
}
