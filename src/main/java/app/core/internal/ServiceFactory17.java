package app.core.internal;

import android.content.Context;

public final class ServiceFactory17 implements DependencyProvider {
    public final ValueSupplier7 serviceProxyProvider;
    public final ValueSupplier7 processorProvider;
    public final ValueSupplier7 requestConfigProvider;
    public final ValueSupplier7 viewTrackerProvider;
    public final ValueSupplier7 setProvider;
    public final ValueSupplier7 listenerProvider;
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 settingsPayloadProvider;
    public final ValueSupplier7 sessionProvider;
    public final ValueSupplier7 sessionRequestProvider;

    public ServiceFactory17(ValueSupplier7 serviceProxyProvider, ValueSupplier7 processorProvider, ValueSupplier7 requestConfigProvider, ValueSupplier7 viewTrackerProvider, ValueSupplier7 setProvider, ValueSupplier7 listenerProvider, ValueSupplier7 contextProvider, ValueSupplier7 settingsPayloadProvider, ValueSupplier7 sessionProvider, ValueSupplier7 sessionRequestProvider) {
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
        ServiceHolder serviceHolder = (ServiceHolder) this.serviceProxyProvider;
        ServiceProxy9 serviceProxy = serviceHolder.holder.proxy;

        ResultProvider5 resultProvider = (ResultProvider5) this.processorProvider;
        Processor processor = resultProvider.source.processor;

        ProviderHolder3 providerHolder = (ProviderHolder3) this.requestConfigProvider;
        RequestConfig requestConfig = providerHolder.holder.config;

        ViewTracker3 viewTracker = (ViewTracker3) this.viewTrackerProvider.get();
        UnmodifiableSet set = (UnmodifiableSet) this.setProvider.get();
        DispatchingListener dispatchingListener = (DispatchingListener) this.listenerProvider.get();
        Context context = (Context) this.contextProvider.get();
        SettingsPayload settingsPayload = ((RequiredProvider) this.settingsPayloadProvider).requireTarget();
        VersionParcelable versionParcelable = ((SessionProvider3) this.sessionProvider).getSession();
        SessionRequest sessionRequest = ((ValueProvider4) this.sessionRequestProvider).getSource();

        return new NativeAdTracker(serviceProxy, processor, requestConfig, viewTracker, set, dispatchingListener, context, settingsPayload, versionParcelable, sessionRequest);
    }
}
