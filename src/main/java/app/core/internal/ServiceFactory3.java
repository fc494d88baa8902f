/*
 * Each call to get pulls a fresh value from eight providers in a fixed order and passes them, with
 * the shared cachedExecutor, to a new ComponentHolder. Several providers are cast to specific
 * provider interfaces first, so a mismatched provider throws ClassCastException only when get
 * runs.
 */
package app.core.internal;

import android.content.Context;

/**
 * Builds a {@link ComponentHolder} from the values of its providers.
 */
public final class ServiceFactory3 implements DependencyProvider {

    /**
     * Provider for the subscriber set dependency.
     */
    public final Provider5 ksProvider;

    /**
     * Provider for the component bundle dependency.
     */
    public final Provider5 jgProvider;
    public final Provider5 vdProvider;
    public final Provider5 baProvider;
    public final Provider5 rProvider;
    public final Provider5 kfProvider;
    public final Provider5 gfProvider;
    public final Provider5 contextProvider;
    public final Provider5 mtProvider;

    @Override
    public final ComponentHolder get() {
        // Values are gathered in the same order the ComponentHolder constructor takes them.
        // Reordering these calls changes when each provider runs, but not where its value lands.
        SubscriberSet subscribers = ((SubscriberSetProvider) ksProvider).get();
        ServiceBundle components = ((ComponentProvider2) jgProvider).get();
        ServiceDelegate serviceLocator = (ServiceDelegate) vdProvider.get();
        SessionRequest source = ((ValueProvider4) baProvider).getSource();
        VersionParcelable bundle = ((SessionProvider3) rProvider).getSession();
        ClearcutUploader uploader = (ClearcutUploader) kfProvider.get();
        BatchScheduler scheduler = (BatchScheduler) gfProvider.get();
        // requireContext is called on the context provider rather than get, after the uploader and
        // scheduler lookups.
        Context context = ((ContextProvider9) contextProvider).requireContext();
        AppContextHolder executor = AppExecutors.cachedExecutor;
        // A null cachedExecutor is rejected here, after all eight provider lookups have already
        // run.
        CommonUtils.checkNotNull(executor);
        return new ComponentHolder(subscribers, components,
            serviceLocator, source, bundle, uploader,
            scheduler, context, executor);
    }

    public ServiceFactory3(Provider5 ksProvider, Provider5 jgProvider,
                           Provider5 vdProvider, Provider5 baProvider,
                           Provider5 rProvider, Provider5 kfProvider,
                           Provider5 gfProvider, Provider5 contextProvider,
                           Provider5 mtProvider) {
        this.ksProvider = ksProvider;
        this.jgProvider = jgProvider;
        this.vdProvider = vdProvider;
        this.baProvider = baProvider;
        this.rProvider = rProvider;
        this.kfProvider = kfProvider;
        this.gfProvider = gfProvider;
        this.contextProvider = contextProvider;
        this.mtProvider = mtProvider;
    }
}
