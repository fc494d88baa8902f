/*
 * Overlay lifecycle callback that forwards each event to a Tokens delegate. Two events also pass a
 * lambda to holder.dispatch: after onStart the lambda calls onError on each given object, and
 * after onOrientationChange it calls onReady.
 */
package app.core.internal;

import ads.overlay.OverlayCallbacks;

public final class ForwardingCallback implements OverlayCallbacks {
    public final Tokens delegate;
    public final SetWrapper holder;

    public ForwardingCallback(Tokens delegate, SetWrapper holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public final void onStart() {
        delegate.onStart();
        // The delegate runs first, then the dispatch. Each object handed to the lambda must be a
        // Callbacks2, or the cast throws ClassCastException.
        holder.dispatch(given -> ((Callbacks2) given).onError());
    }

    @Override
    public final void onResume() {
        delegate.onResume();
    }

    @Override
    public final void onStop() {
        delegate.onStop();
    }

    @Override
    public final void onOrientationChange(int orientation) {
        delegate.onOrientationChange(orientation);
        holder.dispatch(given -> ((Callbacks2) given).onReady());
    }

    @Override
    public final void onPause() {
        delegate.onPause();
    }

    @Override
    public final void onDestroy() {
        delegate.onDestroy();
    }
}
