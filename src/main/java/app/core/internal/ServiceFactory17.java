/*
 * Assembles a new NativeAdTracker from ten injected providers on each get call. Three providers
 * are cast to concrete holder types and their held values are read directly, without calling get.
 * Four are invoked through get, and the last three are cast to specific provider types and queried
 * through their own methods. Whether the pieces are shared between trackers depends on what those
 * providers return.
 */
package app.core.internal;

import android.content.Context;

public final class ServiceFactory17 implements DependencyProvider {
    public final Provider5 serviceProxyProvider;
    public final Provider5 processorProvider;
    public final Provider5 requestConfigProvider;
    public final Provider5 viewTrackerProvider;
    public final Provider5 setProvider;
    public final Provider5 listenerProvider;
    public final Provider5 contextProvider;
    public final Provider5 settingsPayloadProvider;
    public final Provider5 sessionProvider;
    public final Provider5 sessionRequestProvider;

    public ServiceFactory17(Provider5 serviceProxyProvider, Provider5 processorProvider, Provider5 requestConfigProvider, Provider5 viewTrackerProvider, Provider5 setProvider, Provider5 listenerProvider, Provider5 contextProvider, Provider5 settingsPayloadProvider, Provider5 sessionProvider, Provider5 sessionRequestProvider) {
        this.serviceProxyProvider = serviceProxyProvider;
        this.processorProvider = processorProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.viewTrackerProvider = viewTrackerProvider;
        this.setProvider = setProvider;
        this.listenerProvider = listenerProvider;
        this.contextProvider = contextProvider;
        this.settingsPayloadProvider = settingsPayloadProvider;
        this.sessionProvider = sessionProvider;
        this.sessionRequestProvider = sessionRequestProvider;
    }

    @Override
    public final Object get() {
        // These casts require these exact runtime types. Any other Provider5 implementation throws
        // ClassCastException here.
        ServiceHolder9 serviceHolder = (ServiceHolder9) this.serviceProxyProvider;
        ServiceProxy9 serviceProxy = serviceHolder.holder.proxy;

        ResultProvider5 resultProvider = (ResultProvider5) this.processorProvider;
        ViewInterface processor = resultProvider.source.processor;

        ProviderHolder3 providerHolder = (ProviderHolder3) this.requestConfigProvider;
        ServiceProxy10 requestConfig = providerHolder.holder.config;

        // Each of these four get calls is cast to the type the tracker expects, so a provider
        // returning another type fails here.
        ViewTracker3 viewTracker = (ViewTracker3) this.viewTrackerProvider.get();
        Repository set = (Repository) this.setProvider.get();
        DispatchingListener dispatchingListener = (DispatchingListener) this.listenerProvider.get();
        Context context = (Context) this.contextProvider.get();
        SettingsPayload settingsPayload = ((RequiredProvider) this.settingsPayloadProvider).requireTarget();
        VersionParcelable versionParcelable = ((SessionProvider3) this.sessionProvider).getSession();
        SessionRequest sessionRequest = ((ValueProvider4) this.sessionRequestProvider).getSource();

        // Passes one argument per provider, in field order.
        return new NativeAdTracker(serviceProxy, processor, requestConfig, viewTracker, set, dispatchingListener, context, settingsPayload, versionParcelable, sessionRequest);
    }
}
