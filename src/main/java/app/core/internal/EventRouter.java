/*
 * Routes ad and page events to subscribers held in seven AtomicReference slots, each slot grouping
 * one kind of callback. Each incoming event becomes one or more calls, often to a method with a
 * different name, and each call is handed with its slot to ErrorReporter.dispatch. Events that
 * carry data wrap that data in small consumer objects, so several slots receive the same arguments
 * in a fixed order. The EventSource is only called back on close.
 */
package app.core.internal;

import ads.appopen.FullScreenCallback;
import ads.banner.internal.ParcelableInfo;
import ads.banner.internal.VersionInfo;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public final class EventRouter implements FullScreenCallback, Listener3, ReadyListener2, ResultListener5, EventListener4, ErrorCallback, OverlayClosable {
    public final EventSource source;
    /**
     * Its value is cast to FullScreenCallback when dispatched, and only onDismiss uses this slot.
     */
    public final AtomicReference loadingCallbacks;
    public final AtomicReference pageCallbacks;
    public final AtomicReference sessionCallbacks;
    public final AtomicReference stateCallbacks;
    public final AtomicReference errorCallbacks;
    public final AtomicReference resultCallbacks;
    public final AtomicReference requestCallbacks;

    public EventRouter(final EventSource _source) {
        super();
        this.source = _source;
        // Every slot starts out holding null. The dispatch lambdas below cast the held value to
        // the slot's callback type, for example StateCallback for stateCallbacks.
        this.loadingCallbacks = new AtomicReference();
        this.pageCallbacks = new AtomicReference();
        this.sessionCallbacks = new AtomicReference();
        this.stateCallbacks = new AtomicReference();
        this.errorCallbacks = new AtomicReference();
        this.resultCallbacks = new AtomicReference();
        this.requestCallbacks = new AtomicReference();
    }

    @Override
    public final void onClose() {
        // The source is notified before any subscriber. Then session subscribers get
        // onDisconnected, and state subscribers get onClick.
        this.source.onClick();
        ErrorReporter.dispatch(this.sessionCallbacks, callback -> ((AdServiceCallback) callback).onDisconnected());
        ErrorReporter.dispatch(this.stateCallbacks, callback -> ((StateCallback) callback).onClick());
    }

    @Override
    public final void onError() {
        // This no-argument error becomes onOpened on state subscribers. The VersionInfo overload
        // below goes to a different slot.
        ErrorReporter.dispatch(this.stateCallbacks, callback -> ((StateCallback) callback).onOpened());
    }

    @Override
    public final void onLoaded() {
        // Maps to onClosed on state subscribers.
        ErrorReporter.dispatch(this.stateCallbacks, callback -> ((StateCallback) callback).onClosed());
    }

    @Override
    public final void onRetry() {
        // The order is session onConnected, then state onShown, then session onStarted, so state
        // subscribers see shown between the two session calls.
        ErrorReporter.dispatch(this.sessionCallbacks, callback -> ((AdServiceCallback) callback).onConnected());
        ErrorReporter.dispatch(this.stateCallbacks, callback -> ((StateCallback) callback).onShown());
        ErrorReporter.dispatch(this.sessionCallbacks, callback -> ((AdServiceCallback) callback).onStarted());
    }

    @Override
    public final void onEvent(final ParcelableInfo _arg1) {
        // The same info object reaches session subscribers twice, through two different wrappers,
        // in this order.
        EventListener2 infoListener = new EventListener2(_arg1);
        ErrorReporter.dispatch(this.sessionCallbacks, infoListener);
        ActionConsumer infoForwarder = new ActionConsumer(_arg1);
        ErrorReporter.dispatch(this.sessionCallbacks, infoForwarder);
    }

    @Override
    public final void onCancel() {
        ErrorReporter.dispatch(this.stateCallbacks, callback -> ((StateCallback) callback).onLeftApplication());
    }

    @Override
    public final void onResult(final EventParams _arg1, final String _arg2, final String _arg3) {
        // One result goes to four slots in turn: session, error, state, then result. The two
        // strings reach only the error and result slots.
        ResponseConsumer responseConsumer = new ResponseConsumer(_arg1);
        ErrorReporter.dispatch(this.sessionCallbacks, responseConsumer);
        WriteTask writeTask = new WriteTask(_arg1, _arg2, _arg3);
        ErrorReporter.dispatch(this.errorCallbacks, writeTask);
        ConfigApplier3 configApplier = new ConfigApplier3(_arg1);
        ErrorReporter.dispatch(this.stateCallbacks, configApplier);
        ParcelWriter2 parcelWriter = new ParcelWriter2(_arg1, _arg2, _arg3);
        ErrorReporter.dispatch(this.resultCallbacks, parcelWriter);
    }

    @Override
    public final void onError(@NonNull final VersionInfo _arg1) {
        // Only the request slot hears of this error.
        ListenerRegistrar errorConsumer = new ListenerRegistrar(_arg1);
        ErrorReporter.dispatch(this.requestCallbacks, errorConsumer);
    }

    @Override
    public final void onDismiss() {
        ErrorReporter.dispatch(this.loadingCallbacks, callback -> ((FullScreenCallback) callback).onDismiss());
    }

    public final void attach(final OverlayClosable _other) {
        throw null;
    }

    @Override
    public final void dispatch() {
        // Page subscribers get onLoaded before state subscribers do.
        ErrorReporter.dispatch(this.pageCallbacks, callback -> ((PageCallback) callback).onLoaded());
        ErrorReporter.dispatch(this.stateCallbacks, callback -> ((StateCallback) callback).onLoaded());
    }

    @Override
    public final void onTimeout() {
        ErrorReporter.dispatch(this.sessionCallbacks, callback -> ((AdServiceCallback) callback).onStopped());
    }

    @Override
    public final void onCloseWithParam() {}

    @Override
    public final void onReady(final ParcelableInfo _arg1) {
        // The level is read once, so both page and state subscribers get the same number.
        final int level = _arg1.level;
        PageInfoConsumer infoConsumer = new PageInfoConsumer(_arg1);
        ErrorReporter.dispatch(this.pageCallbacks, infoConsumer);
        LevelSetterConsumer levelSetter = new LevelSetterConsumer(level);
        ErrorReporter.dispatch(this.pageCallbacks, levelSetter);
        IntValueConsumer valueConsumer = new IntValueConsumer(level);
        // State subscribers get only the level, and they get it after both page consumers have
        // run.
        ErrorReporter.dispatch(this.stateCallbacks, valueConsumer);
    }
}
