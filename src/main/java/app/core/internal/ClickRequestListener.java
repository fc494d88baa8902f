/*
 * When a view is bound, creates a session from the source in the owner's ConfigHolder5 and points
 * the shared SwitchableViewListener at that session's callbacks. It then completes resultCallback
 * with the session's config. The onShown and onHidden events are ignored.
 */
package app.core.internal;

import ads.webview.client.ViewListener;

import android.view.View;

import java.util.Objects;

public final class ClickRequestListener implements ViewListener {
    public final ListenableValueFuture resultCallback;
    public final SessionPair request;
    public final SettingsPayload requestParams;
    public final SwitchableViewListener sessionHolder;
    public final ClickOwner owner;

    public ClickRequestListener(ClickOwner clickOwner, ListenableValueFuture resultCallback, SessionPair sessionPair, SettingsPayload settingsPayload, SwitchableViewListener switchableViewListener) {
        this.resultCallback = resultCallback;
        this.request = sessionPair;
        this.requestParams = settingsPayload;
        this.sessionHolder = switchableViewListener;
        this.owner = clickOwner;
    }

    @Override
    public final void onViewBound(View view) {
        SwitchableViewListener switchableViewListener = sessionHolder;
        ConfigHolder5 configHolder5 = owner.params;
        SessionPair sessionPair = request;

        SettingsPayload settingsPayload = requestParams;
        // owner.params must be set before a view is bound. A null fails here, before session
        // creation starts.
        Objects.requireNonNull(configHolder5);
        NoOpListener3 noOpListener3 = NoOpListener3.INSTANCE;
        EmptySetResolver emptySetResolver =  new EmptySetResolver(noOpListener3);
        RequestContext2 requestContext2 = new RequestContext2(sessionPair, settingsPayload, null);
        BaseSession session = configHolder5.source.createSession(requestContext2,
               emptySetResolver);
        ViewCallbackHandler viewCallbackHandler = new ViewCallbackHandler(session);

        // The delegate is written under the listener's own monitor, which pairs with any reads
        // that synchronize on the same object.
        synchronized (switchableViewListener) {
            switchableViewListener.delegate = viewCallbackHandler;
        }
        // The future completes only after the delegate is in place, so code that reacts to the
        // config can count on view callbacks already reaching the new session.
        resultCallback.setResult(session.getSessionConfig());
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onHidden() {
    }
}
