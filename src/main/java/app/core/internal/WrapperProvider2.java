/*
 * Wraps the SourceHandle from the context provider in a new HandleWrapper on every get. The
 * provider must be a ContextProvider8, or the cast fails.
 */
package app.core.internal;

public final class WrapperProvider2 implements Provider5 {
    public final Provider5 contextProvider;

    public WrapperProvider2(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        SourceHandle handle = ((ContextProvider8) contextProvider).get();
        return new HandleWrapper(handle);
    }
}
