/*
 * Builds a hidden web view from the session factory and wires it to two JavaScript listeners and
 * three event subscriptions on the SignalProvider. Each subscription goes through a
 * WeakDelegatingListener that holds the container only through a WeakReference. Each handler is
 * given this builder, so it can reach the response handler and tracker callbacks stored here.
 */
package app.core.internal;

import ads.banner.internal.AdSizeParcel;
import app.listeners.StringDecryptor;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewBuilder2 {

    public final SessionFactory7 sessionFactory;
    public final SignalProvider eventBridge;
    public final JsonResponseHandler responseHandler;
    public final ViewTrackerCallbacks trackerCallbacks;

    public ViewBuilder2(
            SessionFactory7 sessionFactory,
            SignalProvider eventBridge,
            JsonResponseHandler responseHandler,
            ViewTrackerCallbacks trackCallbackSettings) {
        this.sessionFactory = sessionFactory;
        this.eventBridge = eventBridge;
        this.responseHandler = responseHandler;
        this.trackerCallbacks = trackCallbackSettings;
    }

    /**
     * Creates a hidden view and registers its handlers and listeners.
     */

    public View createView() throws IntegrityException {
        // The container is opened with a multi-size ad size and null for the other two arguments.
        BrowserWebView container = sessionFactory.openSession(AdSizeParcel.createMultiSize(), null, null);
        // The cast requires the returned container to also be a View; the view returned at the end
        // is this same object.
        View view = (View) container;
        // GONE hides the view and also gives it no space in a layout.
        view.setVisibility(View.GONE);

        BrowserWebView webView = container;
        webView.addJsListener(StringDecryptor.decrypt(""), new MapEventHandler(this));
        webView.addJsListener(StringDecryptor.decrypt(""), new ClickHandler2(this));

        String loadEvent = StringDecryptor.decrypt("");
        // The same event name goes both to sendRequest and to the wrapping listener, and likewise
        // for the two subscriptions below.
        eventBridge.sendRequest(loadEvent,
                new WeakDelegatingListener(eventBridge, new WeakReference<>(container), loadEvent,
                        new WebViewDataLoader(this)));

        String visibilityEvent = StringDecryptor.decrypt("");
        eventBridge.sendRequest(visibilityEvent,
                new WeakDelegatingListener(eventBridge, new WeakReference<>(container), visibilityEvent,
                        new VisibilityUpdater(this)));

        String sizeEvent = StringDecryptor.decrypt("");
        eventBridge.sendRequest(sizeEvent,
                new WeakDelegatingListener(eventBridge, new WeakReference<>(container), sizeEvent,
                        new SizeHandler(this)));

        return view;
    }
}
