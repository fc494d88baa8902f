/*
 * Provider that builds a new SessionImpl on every get call from its injected providers and the
 * shared cached executor. Session state and context come from the first two providers. The
 * scheduled executor, scheduler value and clock source come from the rest. Callers that need a
 * single session must keep the result themselves.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.browser.util.SessionState;

public final class SessionFactory6 implements Provider5 {
    public final Provider5 clockProvider;
    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 schedulerProvider;

    public SessionFactory6(Provider5 configProvider, Provider5 contextProvider,
            Provider5 ignoredProvider, Provider5 executorProvider,
            Provider5 schedulerProvider, Provider5 clockProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        SessionState session = (SessionState) this.configProvider.get();
        // contextProvider and clockProvider are cast to concrete provider types, so another
        // Provider5 implementation fails with ClassCastException when get runs, not at
        // construction.
        Context context = ((ContextProvider2) this.contextProvider).requireContext();
        // The cached pool is taken straight from AppExecutors, not through a provider, and is
        // checked for null before use.
        AppContextHolder executor = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(executor);
        return new SessionImpl(session,
                context,
                executor,
                (ScheduledExecutorService) this.executorProvider.get(),
                this.schedulerProvider.get(),
                ((ValueProvider4) this.clockProvider).getSource());
    }
}
