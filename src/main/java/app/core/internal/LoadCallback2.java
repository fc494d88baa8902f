/*
 * When a result arrives, installs the new AdPresenter as the owner's adController while holding
 * the owner's lock. The previous controller is reset first, and the web view, if there is one,
 * gets the owner as its ad listener. A ServiceImpl is then added to the delegate hub, or handed to
 * ErrorReporter.runIfSet when there is no delegate, and the presenter's observers are registered
 * last. onComplete clears the controller under the same lock.
 */
package app.core.internal;

public final class LoadCallback2 implements ResultCallback12 {
    public final AdLoader3 owner;

    public LoadCallback2(AdLoader3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        AdLoader3 loader = this.owner;
        AdPresenter presenter = (AdPresenter) result;
        // Both callbacks lock the owner, so a result and a completion cannot interleave.
        synchronized (loader) {
            AdPresenter presenter2 = this.owner.adController;
            if (presenter2 != null) {
                presenter2.reset();
            }
            AdLoader3 loader2 = this.owner;
            loader2.adController = presenter;
            BrowserWebView webView = presenter.webView;
            if (webView != null) {
                webView.setAdListener(loader2);
            }
            AdLoader3 loader3 = this.owner;
            ForwardingListenerHub hub = loader3.requestState;
            ServiceImpl service = new ServiceImpl(presenter, loader3, loader3.requestState, loader3.eventLogger);
            ForwardingListenerHub listenerHub = hub.delegate;
            if (listenerHub != null) {
                listenerHub.addResultListener(service);
            } else {
                ErrorReporter.runIfSet(hub.resultListeners, new TaskWrapper(service));
            }
            presenter.registerObservers();
        }
    }

    @Override
    public final void onComplete() {
        synchronized (this.owner) {
            this.owner.adController = null;
        }
    }
}
