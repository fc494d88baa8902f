/*
 * Creates a new ViewabilityTracker on every get, each with its own empty HashSet and the provided
 * context.
 */
package app.core.internal;

import android.content.Context;

import java.util.HashSet;

public final class SetBackedProvider
        implements
        Provider5 {
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;

    public SetBackedProvider(Provider5 contextProvider, Provider5 executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The second provider is cast to RequiredProvider instead of being called through get, so
        // a provider of any other type fails here.
        return new ViewabilityTracker(
                (Context) this.contextProvider.get(),
                new HashSet(),
                ((RequiredProvider) this.executorProvider)
                        .requireTarget());
    }
}
