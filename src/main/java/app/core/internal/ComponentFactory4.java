package app.core.internal;

import java.util.Set;

public final class ComponentFactory4 implements DependencyProvider {
    public final ValueSupplier7 clockProvider;
    public final ValueSupplier7 httpProvider;
    public final ValueSupplier7 sessionProvider;
    public final ValueSupplier7 cacheProvider;
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 dispatcherProvider;
    public final ValueSupplier7 storeProvider;
    public final ValueSupplier7 interceptorProvider;
    public final ValueSupplier7 loggerProvider;

    @Override
    public ComponentBundle get() {
        SessionPair session = ((TaskSupplier) clockProvider).requireValue();
        SettingsPayload settings = ((RequiredProvider) httpProvider).requireTarget();
        ActivityListenerSet listeners = (ActivityListenerSet) sessionProvider.get();
        DoneNotifier notifier = (DoneNotifier) cacheProvider.get();
        Observer observer = ((SourceFieldProvider) configProvider).source.observer;
        AdResponseData response = ((ResponseProvider) dispatcherProvider).get();
        EventDispatcher4 dispatcher = (EventDispatcher4) storeProvider.get();
        Set set = ((SetUnion) ((SetProvider2) interceptorProvider).source).get();
        SetWrapper wrapper = new SetWrapper(set);
        ListenerBroadcaster4 broadcaster = (ListenerBroadcaster4) loggerProvider.get();

        return new ComponentBundle(session, settings, listeners, notifier, observer, response, dispatcher, wrapper, broadcaster);
    }

    public ComponentFactory4(ValueSupplier7 clockProvider, ValueSupplier7 httpProvider, ValueSupplier7 sessionProvider, ValueSupplier7 cacheProvider, ValueSupplier7 configProvider,
                      ValueSupplier7 dispatcherProvider, ValueSupplier7 storeProvider, ValueSupplier7 interceptorProvider, ValueSupplier7 loggerProvider) {
        this.clockProvider = clockProvider;
        this.httpProvider = httpProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.interceptorProvider = interceptorProvider;
        this.loggerProvider = loggerProvider;
    }
}
