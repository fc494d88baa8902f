/*
 * On launch, passes SetWrapper.dispatch a callback that casts each listener it receives to
 * Listener3 and calls its dispatch method.
 */
package app.core.internal;

import ads.overlay.LaunchCallback;

public final class CompletionListener2 implements LaunchCallback {
    public final SetWrapper presenter;

    public CompletionListener2(SetWrapper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLaunched() {
        this.presenter.dispatch(listener -> ((Listener3) listener).dispatch());
    }
}
