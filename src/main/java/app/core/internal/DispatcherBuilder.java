package app.core.internal;

import androidx.annotation.Nullable;

/**
 * What one loaded ad is made of, as ComponentFactory4 gathers it for the ad's dispatcher (EventDispatcher6 and its
 * subclasses): the server transaction, the ad config, the listener sets and the response data.
 */
public final class DispatcherBuilder {
    public final SessionPair dispatcher;
    public final SettingsPayload listener;
    public final ActivityListenerSet cache;
    public final DoneNotifier observers;
    @Nullable
    public final Observer adSource;
    public final AdResponseData store;
    public final EventDispatcher4 scheduler;
    public final SetWrapper reporter;
    public final ListenerBroadcaster4 callbacks;

    public DispatcherBuilder(SessionPair dispatcher, SettingsPayload listener, ActivityListenerSet cache,
            DoneNotifier observers, @Nullable Observer adSource, AdResponseData store, EventDispatcher4 scheduler,
            SetWrapper reporter, ListenerBroadcaster4 callbacks) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.cache = cache;
        this.observers = observers;
        this.adSource = adSource;
        this.store = store;
        this.scheduler = scheduler;
        this.reporter = reporter;
        this.callbacks = callbacks;
    }
}
