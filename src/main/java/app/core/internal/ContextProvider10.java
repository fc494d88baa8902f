/*
 * Each get builds a new AppContextWrapper from the shared AppExecutors.cachedExecutor, which must
 * not be null, and from the context of contextProvider, which must be a ContextProvider9.
 */
package app.core.internal;

/**
 * {@link AppContextWrapper} için fabrika.
 */
public final class ContextProvider10 implements Provider5 {
    public final Provider5 contextProvider;

    public ContextProvider10(Provider5 contextHolderProvider, Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppContextHolder holder = AppExecutors.cachedExecutor;
        ErrorReporter.requireNonNullValue(holder);

        return new AppContextWrapper(
                holder,
                ((ContextProvider9) contextProvider).requireContext());
    }
}
