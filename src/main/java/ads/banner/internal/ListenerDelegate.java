package ads.banner.internal;

import app.ads.core.ListenerHolder;

/** Hands the video events of an ad to the app's video callbacks. */
public final class ListenerDelegate extends RemoteCallbackStub {
    public final ListenerHolder.Callback delegate;

    public ListenerDelegate(ListenerHolder.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        delegate.onShown();
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
        delegate.onClicked();
    }

    @Override
    public final void onStop() {
        delegate.onDismissed();
    }

    @Override
    public final void setMuted(boolean muted) {
    }
}
