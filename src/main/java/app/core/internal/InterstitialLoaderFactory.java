/*
 * Builds a new InterstitialLoader on each get call from six providers. The context, clock source
 * and session come from typed accessor methods. The SessionState, StartupCoordinator and
 * ClearcutUploader come from plain get calls followed by casts.
 */
package app.core.internal;

import app.ads.browser.util.SessionState;

public final class InterstitialLoaderFactory implements DependencyProvider {
    public final Provider5 clearcutProvider;
    public final Provider5 clockProvider;
    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 sessionProvider;
    public final Provider5 taskQueueProvider;

    public InterstitialLoaderFactory(Provider5 contextProvider, Provider5 clockProvider, Provider5 sessionProvider, Provider5 configProvider, Provider5 taskQueueProvider, Provider5 clearcutProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.taskQueueProvider = taskQueueProvider;
        this.clearcutProvider = clearcutProvider;
    }

    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        // Every provider is cast to a concrete type here. A provider of another class therefore
        // fails with ClassCastException on each get, not at construction.
        return new InterstitialLoader(((ContextProvider9) this.contextProvider).requireContext(), ((ValueProvider4) this.clockProvider).getSource(), ((SessionProvider3) this.sessionProvider).getSession(), (SessionState) this.configProvider.get(), (StartupCoordinator) this.taskQueueProvider.get(), (ClearcutUploader) this.clearcutProvider.get());
    }
}
