/*
 * Builds a new AdSignalManager each time get() is called, pulling every dependency from injected
 * providers and passing them in a fixed constructor order. It gathers a config value, a context, a
 * URL rewriter, a pool, two scheduled executors, a task, a report sender, a session and a signal
 * store. It also takes the shared cached executor from AppExecutors rather than from a provider.
 * One executor is wrapped in a fresh CustomTabsMessenger. Nothing is cached, so repeated calls
 * yield distinct managers.
 */
package ads.signals.webview;

import app.core.internal.LegacyAdTask;
import app.core.internal.ContextProvider9;
import app.core.internal.ReportSender;
import app.core.internal.SignalStore;
import app.core.internal.DependencyProvider;
import app.core.internal.Preconditions;
import app.core.internal.ClickUrlRewriter;
import app.core.internal.SecondValue;
import app.core.internal.AppContextHolder;
import app.core.internal.Provider5;
import app.core.internal.VersionParcelable;
import app.core.internal.ObjectPool;
import app.core.internal.AppExecutors;
import app.core.internal.CustomTabsMessenger;
import app.core.internal.ExecutorSupplier2;
import app.core.internal.SessionProvider3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements DependencyProvider {
    public final Provider5 configProvider;
    public final Provider5 contextProvider;
    public final Provider5 signalProvider;
    public final Provider5 timerProvider;
    public final Provider5 executorProvider;
    public final Provider5 scheduleProvider;
    public final Provider5 clientProvider;
    public final Provider5 networkProvider;
    public final Provider5 serviceProvider;
    public final Provider5 storageProvider;

    @Override
    public final Object get() {
        SecondValue secondValue = (SecondValue) this.configProvider.get();
        // Three providers are cast to concrete types and used through their own accessors
        // (requireContext, getSession, sourceFactory) instead of get(). They must be wired with
        // those implementations, or the cast throws ClassCastException.
        Context requireContext = ((ContextProvider9) this.contextProvider).requireContext();
        ClickUrlRewriter clickUrlRewriter = (ClickUrlRewriter) this.signalProvider.get();
        ObjectPool objectPool = (ObjectPool) this.timerProvider.get();
        // This executor comes from a static field, not a provider, and is checked by
        // Preconditions.checkNotNull before the remaining dependencies are fetched.
        AppContextHolder appContextHolder = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(appContextHolder);
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        LegacyAdTask configSource = (LegacyAdTask) this.scheduleProvider.get();
        ReportSender eventSender = (ReportSender) this.clientProvider.get();
        VersionParcelable session = ((SessionProvider3) this.networkProvider).getSession();
        ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) ((ExecutorSupplier2) this.serviceProvider).sourceFactory.get();
        // A new messenger is created on every call around the executor that the service provider's
        // source factory supplies.
        CustomTabsMessenger customTabsMessenger = new CustomTabsMessenger(scheduledExecutorService2);
        return new AdSignalManager(secondValue, requireContext, clickUrlRewriter, objectPool, appContextHolder, scheduledExecutorService, configSource, eventSender, session, customTabsMessenger, (SignalStore) this.storageProvider.get());
    }

    /**
     * Only stores the providers; none is resolved until get() runs.
     */
    public ServiceFactory(Provider5 provider5, Provider5 provider52, Provider5 provider53, Provider5 provider54, Provider5 provider55, Provider5 provider56, Provider5 provider57, Provider5 provider58, Provider5 provider59, Provider5 provider510, Provider5 provider511) {
        this.configProvider = provider5;
        this.contextProvider = provider52;
        this.signalProvider = provider53;
        this.timerProvider = provider54;
        this.executorProvider = provider56;
        this.scheduleProvider = provider57;
        this.clientProvider = provider58;
        this.networkProvider = provider59;
        this.serviceProvider = provider510;
        this.storageProvider = provider511;
    }
}
