/*
 * Fans out ad lifecycle events from the many callback interfaces it implements to up to four
 * optional, public delegates: an EventRouter, a SessionController, an ObservableController and a
 * ForwardingListenerHub. Every handler that uses a delegate checks it for null first, so unset
 * delegates are skipped. Some events go straight to a delegate's own method. Others are translated
 * into different callbacks on listener references the delegate holds (pageRef, loadRef,
 * sessionCallbacks, stateCallbacks, dataRef, requestCallbacks) through ErrorReporter.applyIfSet.
 * Each delegate is read into a local once per handler, so reassigning a field mid-call does not
 * change which object receives the rest of that event.
 */
package app.core.internal;

import ads.banner.internal.Callback;
import ads.banner.internal.LoaderCallback;
import ads.banner.internal.Listener;
import ads.banner.internal.ParcelableInfo;
import ads.banner.internal.VersionInfo;
import ads.overlay.OverlayCallbacks;
import app.ads.events.BinderToInterfaceConverter;
import ads.appopen.FullScreenCallback;

public final class EventDispatcher4 implements BinderToInterfaceConverter, FullScreenCallback, ResultListener5, Listener, ErrorCallback, Releasable, CompletionListener, OverlayCallbacks, EventListener4, OverlayClosable {
    public EventRouter sessionDelegate;
    public SessionController primaryDelegate;
    public ObservableController secondaryDelegate;
    public ForwardingListenerHub tertiaryDelegate;
    /**
     * Built during construction with a reference to this instance, so it exists before any handler
     * can run.
     */
    public final DispatchHelper helper = new DispatchHelper(this);

    @Override
    public final void onReady() {
        SessionController rt = this.primaryDelegate;
        if (rt != null) {
            ErrorReporter.applyIfSet(rt.pageRef, listener -> ((Callback) listener).onCancel());
            ErrorReporter.applyIfSet(rt.loadRef, listener -> ((LoaderCallback) listener).onAdDismissed());
        }
        EventRouter m = this.sessionDelegate;
        if (m != null) {
            m.source.onClick();
            ErrorReporter.applyIfSet(m.sessionCallbacks, listener -> ((AdServiceCallback) listener).onDisconnected());
            ErrorReporter.applyIfSet(m.stateCallbacks, listener -> ((StateCallback) listener).onClick());
        }
    }

    @Override
    public final void onClose() {
        SessionController rt = this.primaryDelegate;
        if (rt != null) {
            rt.onClose();
        }
        ObservableController vt = this.secondaryDelegate;
        if (vt != null) {
            vt.onClose();
        }
        EventRouter m = this.sessionDelegate;
        if (m != null) {
            m.onClose();
        }
        ForwardingListenerHub m2 = this.tertiaryDelegate;
        if (m2 != null) {
            m2.onClose();
        }
    }

    @Override
    public final void onStart() {
        ForwardingListenerHub m = this.tertiaryDelegate;
        if (m != null) {
            m.onStart();
        }
    }

    @Override
    public final void onComplete() {
        ForwardingListenerHub m = this.tertiaryDelegate;
        if (m != null) {
            m.onComplete();
        }
    }

    @Override
    public final void onResult(EventParams target, String str, String str2) {
        SessionController rt = this.primaryDelegate;
        EventRouter m = this.sessionDelegate;
        // Only the EventRouter receives results, with all three arguments passed through
        // unchanged.
        if (m != null) {
            m.onResult(target, str, str2);
        }
    }

    @Override
    public final void onEvent(ParcelableInfo parcelableInfo) {
        EventRouter m = this.sessionDelegate;
        if (m != null) {
            m.onEvent(parcelableInfo);
        }
        SessionController rt = this.primaryDelegate;
        if (rt != null) {
            rt.onEvent(parcelableInfo);
        }
    }

    @Override
    public final void onRetry() {
        SessionController rt = this.primaryDelegate;
        if (rt != null) {
            ErrorReporter.applyIfSet(rt.pageRef, listener -> ((Callback) listener).onStop());
            ErrorReporter.applyIfSet(rt.loadRef, listener -> ((LoaderCallback) listener).onAdShowed());
            ErrorReporter.applyIfSet(rt.loadRef, listener -> ((LoaderCallback) listener).onAdImpression());
        }
        EventRouter m = this.sessionDelegate;
        if (m != null) {
            ErrorReporter.applyIfSet(m.sessionCallbacks, listener -> ((AdServiceCallback) listener).onConnected());
            ErrorReporter.applyIfSet(m.stateCallbacks, listener -> ((StateCallback) listener).onShown());
            ErrorReporter.applyIfSet(m.sessionCallbacks, listener -> ((AdServiceCallback) listener).onStarted());
        }
    }

    @Override
    public final void onResume() {
        ForwardingListenerHub m = this.tertiaryDelegate;
        if (m != null) {
            m.onResume();
        }
    }

    @Override
    public final void onLoaded() {
        SessionController rt = this.primaryDelegate;
        if (rt != null) {
            ErrorReporter.applyIfSet(rt.pageRef, listener -> ((Callback) listener).onBegin());
        }
        EventRouter m = this.sessionDelegate;
        if (m != null) {
            ErrorReporter.applyIfSet(m.stateCallbacks, listener -> ((StateCallback) listener).onClosed());
        }
    }

    @Override
    public final void onTimeout() {
        SessionController rt = this.primaryDelegate;
        EventRouter m = this.sessionDelegate;
        if (m != null) {
            ErrorReporter.applyIfSet(m.stateCallbacks, listener -> ((StateCallback) listener).onTimeout());
        }
    }

    @Override
    public final void onOrientationChange(int i) {
        ForwardingListenerHub m = this.tertiaryDelegate;
        if (m != null) {
            m.onOrientationChange(i);
        }
    }

    @Override
    public final void onCancel() {
        SessionController rt = this.primaryDelegate;
        EventRouter m = this.sessionDelegate;
        if (m != null) {
            ErrorReporter.applyIfSet(m.stateCallbacks, listener -> ((StateCallback) listener).onOpened());
        }
    }

    @Override
    public final void onDismiss() {
        // Dismiss goes only to the router.
        EventRouter m = this.sessionDelegate;
        if (m != null) {
            m.onDismiss();
        }
    }

    @Override
    public final void onError() {
        SessionController rt = this.primaryDelegate;
        if (rt != null) {
            ErrorReporter.applyIfSet(rt.pageRef, listener -> ((Callback) listener).onError());
        }
    }

    @Override
    public final void release() {
        SessionController rt = this.primaryDelegate;
        if (rt != null) {
            rt.release();
        }
    }

    @Override
    public final void onError(VersionInfo versionInfo) {
        SessionController rt = this.primaryDelegate;
        if (rt != null) {
            ListenerRegistrar listenerRegistrar = new ListenerRegistrar(versionInfo);
            ErrorReporter.applyIfSet(rt.dataRef, listenerRegistrar);
        }
        EventRouter m = this.sessionDelegate;
        if (m != null) {
            ListenerRegistrar consumerAdapter5 = new ListenerRegistrar(versionInfo);
            ErrorReporter.applyIfSet(m.requestCallbacks, consumerAdapter5);
        }
        ForwardingListenerHub m2 = this.tertiaryDelegate;
        if (m2 != null) {
            m2.onError(versionInfo);
        }
    }

    @Override
    public final void onNamedMessage(String str, String str2) {
        SessionController rt = this.primaryDelegate;
        if (rt != null) {
            rt.onNamedMessage(str, str2);
        }
    }

    @Override
    public final void onStop() {
        ForwardingListenerHub m = this.tertiaryDelegate;
    }

    @Override
    public final void onPause() {
        ForwardingListenerHub m = this.tertiaryDelegate;
    }

    @Override
    public final void onDestroy() {
        ForwardingListenerHub m = this.tertiaryDelegate;
        if (m != null) {
            m.onDestroy();
        }
    }

    // Runs the callback only when the target is set.
    public static void notifyIfPresent(Object obj, Callback6 callback6) {
        // A non-null target is passed to the callback unchanged, so the callback must cast it to
        // the type it expects.
        if (obj != null) {
            callback6.accept(obj);
        }
    }

    @Override
    public final void onCloseWithParam() {
        notifyIfPresent(this.primaryDelegate, listener -> ((SessionController) listener).onCloseWithParam());
        notifyIfPresent(this.secondaryDelegate, listener -> ((ObservableController) listener).onCloseWithParam());
    }
}
