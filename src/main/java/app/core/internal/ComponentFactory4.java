/*
 * Builds a DispatcherBuilder from nine injected providers on each call to get. Each provider
 * yields one constructor argument. Several providers are cast to concrete provider types and read
 * through their own methods or fields instead of get, so the factory depends on being wired with
 * exactly those implementations. The interceptor set is wrapped in a new SetWrapper before it is
 * passed on. Every call constructs a new DispatcherBuilder and asks the providers again.
 */
package app.core.internal;

import java.util.Set;

public final class ComponentFactory4 implements DependencyProvider {
    public final Provider5 clockProvider;
    public final Provider5 httpProvider;
    public final Provider5 sessionProvider;
    public final Provider5 cacheProvider;
    public final Provider5 configProvider;
    public final Provider5 dispatcherProvider;
    public final Provider5 storeProvider;
    public final Provider5 interceptorProvider;
    public final Provider5 loggerProvider;

    @Override
    public DispatcherBuilder get() {
        // This cast and those below throw ClassCastException if a provider is wired with a
        // different implementation type.
        SessionPair session = ((TaskSupplier) clockProvider).requireValue();
        SettingsPayload settings = ((RequiredProvider) httpProvider).requireTarget();
        ActivityListenerSet listeners = (ActivityListenerSet) sessionProvider.get();
        DoneNotifier notifier = (DoneNotifier) cacheProvider.get();
        // Only the observer of configProvider's source is passed on, read straight from the field
        // without a get call.
        Observer observer = ((SourceFieldProvider) configProvider).source.observer;
        AdResponseData response = ((NetworkProvider2) dispatcherProvider).get();
        EventDispatcher4 dispatcher = (EventDispatcher4) storeProvider.get();
        // interceptorProvider is unwrapped twice: its inner provider must be a SetUnion, and that
        // SetUnion's get supplies the set.
        Set set = ((SetUnion) ((SetProvider2) interceptorProvider).provider).get();
        SetWrapper wrapper = new SetWrapper(set);
        ListenerBroadcaster4 broadcaster = (ListenerBroadcaster4) loggerProvider.get();

        // The argument order must match DispatcherBuilder's constructor.
        return new DispatcherBuilder(session, settings, listeners, notifier, observer, response, dispatcher, wrapper, broadcaster);
    }

    public ComponentFactory4(Provider5 clockProvider, Provider5 httpProvider, Provider5 sessionProvider, Provider5 cacheProvider, Provider5 configProvider,
                      Provider5 dispatcherProvider, Provider5 storeProvider, Provider5 interceptorProvider, Provider5 loggerProvider) {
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
