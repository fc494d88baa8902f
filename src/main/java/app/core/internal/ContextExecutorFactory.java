/*
 * Provider that builds a new NativeViewFactory on each get() from three providers: a Context, a
 * RendererFactory2 and an Executor. Each result is cast, so a provider of the wrong type fails
 * here with ClassCastException.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements Provider5 {
    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;

    public ContextExecutorFactory(Provider5 contextProvider, Provider5 configProvider, Provider5 executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new NativeViewFactory((Context) this.contextProvider.get(), (RendererFactory2) this.configProvider.get(), (Executor) this.executorProvider.get());
    }
}
