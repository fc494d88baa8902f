/*
 * Spreads ad and overlay lifecycle callbacks over six AtomicReference listener slots. Each call
 * hands ErrorReporter.runIfSet a slot and an action to apply to that slot's listener. Once observe
 * sets a delegate, each forwarding method passes the call to that hub and skips its own slots.
 * releaseAll also releases the EventSource given to the constructor. onCloseWithParam, onPause and
 * onStop do nothing.
 */
package app.core.internal;

import androidx.annotation.NonNull;

import ads.banner.internal.ParcelableInfo;
import ads.banner.internal.VersionInfo;
import ads.overlay.OverlayCallbacks;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingListenerHub
        implements ReadyListener2,
                CompletionListener,
                Observer,
                OverlayCallbacks,
                ErrorCallback,
                EventListener4,
                OverlayClosable {

    public final EventSource source;

    public final AtomicReference resultListeners = new AtomicReference();

    public final AtomicReference closeListeners = new AtomicReference();

    public final AtomicReference dataListeners = new AtomicReference();

    public final AtomicReference startListeners = new AtomicReference();

    public final AtomicReference stopListeners = new AtomicReference();

    public final AtomicReference errorListeners = new AtomicReference();

    /**
     * When non-null, every forwarding method goes to this hub instead. It is set only through
     * observe.
     */
    public ForwardingListenerHub delegate = null;

    @Override
    public void onReady(ParcelableInfo adData) {
        if (delegate != null) {
            delegate.onReady(adData);
            return;
        }

        // onReady applies two actions to the same resultListeners slot, ViewBinder first and then
        // ValueSetter.
        ErrorReporter.runIfSet(resultListeners, new ViewBinder(adData));
        ErrorReporter.runIfSet(resultListeners, new ValueSetter(adData));
    }

    @Override
    public void onCloseWithParam() {}

    @Override
    public void onError(@NonNull VersionInfo adInfo) {
        if (delegate != null) {
            delegate.onError(adInfo);
            return;
        }

        ErrorReporter.runIfSet(errorListeners, new OnEventForwarder(adInfo));
    }

    @Override
    public void onEvent(ParcelableInfo adData) {
        if (delegate != null) {
            delegate.onEvent(adData);
            return;
        }

        ErrorReporter.runIfSet(dataListeners, new ActionConsumer(adData));
    }

    @Override
    public void onComplete() {
        if (delegate != null) {
            delegate.onComplete();
            return;
        }

        // onComplete is sent to the startListeners slot as a CompletionListener call.
        ErrorReporter.runIfSet(startListeners, listener -> ((CompletionListener) listener).onComplete());
    }

    @Override
    public void observe(Observer listener) {
        // The cast means any Observer that isn't a ForwardingListenerHub throws
        // ClassCastException. Passing null turns delegation off again.
        delegate = (ForwardingListenerHub) listener;
    }

    @Override
    public void onResume() {
        if (delegate != null) {
            delegate.onResume();
            return;
        }

        // The stopListeners slot receives the OverlayCallbacks lifecycle calls: onResume,
        // onDestroy, onStart and orientation changes.
        ErrorReporter.runIfSet(stopListeners, listener -> ((OverlayCallbacks) listener).onResume());
    }

    @Override
    public void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
            return;
        }

        ErrorReporter.runIfSet(stopListeners, listener -> ((OverlayCallbacks) listener).onDestroy());
    }

    @Override
    public void onPause() {}

    @Override
    public void onStart() {
        if (delegate != null) {
            delegate.onStart();
            return;
        }

        // onStart reaches three actions in order: onStart on stopListeners, then onConnected and
        // onStarted on dataListeners.
        ErrorReporter.runIfSet(stopListeners, listener -> ((OverlayCallbacks) listener).onStart());
        ErrorReporter.runIfSet(dataListeners, listener -> ((AdServiceCallback) listener).onConnected());
        ErrorReporter.runIfSet(dataListeners, listener -> ((AdServiceCallback) listener).onStarted());
    }

    @Override
    public void onStop() {}

    @Override
    public void onOrientationChange(int orientation) {
        if (delegate != null) {
            delegate.onOrientationChange(orientation);
            return;
        }

        ErrorReporter.runIfSet(stopListeners, new IndexSetterConsumer(orientation));
    }

    @Override
    public void onClose() {
        if (delegate != null) {
            delegate.onClose();
            return;
        }

        ErrorReporter.runIfSet(dataListeners, listener -> ((AdServiceCallback) listener).onDisconnected());
    }

    public void releaseAll() {
        if (delegate != null) {
            delegate.releaseAll();
            return;
        }

        // The source is released before the listeners are told. When delegated, the delegate's
        // source is released instead of this hub's own.
        source.release();
        ErrorReporter.runIfSet(closeListeners, listener -> ((ListenerStub) listener).onDone());
        ErrorReporter.runIfSet(dataListeners, listener -> ((AdServiceCallback) listener).onStopped());
    }

    public void addResultListener(ServiceInterface listener) {
        if (delegate != null) {
            delegate.addResultListener(listener);
            return;
        }

        // The listener isn't stored directly. It is wrapped in a TaskWrapper, which is applied to
        // the resultListeners slot through runIfSet.
        ErrorReporter.runIfSet(resultListeners, new TaskWrapper(listener));
    }

    public ForwardingListenerHub(EventSource source) {
        this.source = source;
    }
}
