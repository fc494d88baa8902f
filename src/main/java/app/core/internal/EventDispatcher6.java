/*
 * Copies its collaborators from a DispatcherBuilder and broadcasts to the listener sets it was
 * given. registerObservers calls dispatch on each Listener3 in observers, then gives reporter an
 * ActionConsumer3 that wraps this dispatcher. perform tells each CompletionListener in callbacks
 * that work is complete, and reset clears the session listener in cache by passing null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public class EventDispatcher6 implements Performable {
    public final SettingsPayload listener;
    public final AdResponseData store;
    @Nullable
    public final Observer adSource;
    public final EventDispatcher4 scheduler;
    public final SetWrapper reporter;
    public final ListenerBroadcaster4 callbacks;
    public final DoneNotifier observers;
    public final SessionPair dispatcher;
    public final ActivityListenerSet cache;

    public EventDispatcher6(DispatcherBuilder builder) {
        dispatcher = builder.dispatcher;
        listener = builder.listener;
        cache = builder.cache;
        observers = builder.observers;
        adSource = builder.adSource;
        store = builder.store;
        scheduler = builder.scheduler;
        reporter = builder.reporter;
        callbacks = builder.callbacks;
    }

    public void registerObservers() {
        // The cast requires every item in observers to be a Listener3, or a ClassCastException is
        // thrown.
        observers.dispatch(item -> ((Listener3) item).dispatch());

        reporter.dispatch(new ActionConsumer3(this));
    }

    @Override
    public final void perform() {
        callbacks.dispatch(item -> ((CompletionListener) item).onComplete());
    }

    public void reset() {
        cache.addSessionListener(null);
    }
}
