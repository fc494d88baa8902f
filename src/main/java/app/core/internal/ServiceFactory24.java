/*
 * Builds a new SessionLauncher on each get call from the current values of three providers, cast
 * to Context, SessionLoader and Executor; a provider that returns another type makes get throw
 * ClassCastException.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory24 implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 dataProvider;
    public final Provider5 executorProvider;

    public ServiceFactory24(Provider5 contextProvider, Provider5 dataProvider, Provider5 executorProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call yields a distinct launcher.
        return new SessionLauncher((Context) contextProvider.get(), (SessionLoader) dataProvider.get(), (Executor) executorProvider.get());
    }
}
