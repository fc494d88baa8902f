/*
 * Builds a new ContextMapper on each get from three providers: the context, a session from the
 * config provider and a request from the executor provider. The last two are cast to
 * SessionProvider3 and ValueProvider4 and queried through their own methods, so other provider
 * types fail with ClassCastException.
 */
package app.core.internal;

import android.content.Context;

public final class ServiceProvider3 implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 executorProvider;

    public ServiceProvider3(Provider5 contextProvider, Provider5 configProvider, Provider5 executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        VersionParcelable config = ((SessionProvider3) configProvider).getSession();
        SessionRequest request = ((ValueProvider4) executorProvider).getSource();
        return new ContextMapper(context, config, request);
    }
}
