/*
 * Forwards the three view events to a replaceable delegate. When the delegate is null, events are
 * dropped, not queued. Each method holds this object's lock, so event calls are serialized and the
 * delegate's callbacks run while that lock is held.
 */
package app.core.internal;

import android.view.View;

import ads.webview.client.ViewListener;

public final class SwitchableViewListener implements ViewListener {
    public ViewListener delegate;

    @Override
    public final synchronized void onViewBound(View view) {
        // The field is copied to a local so that the null check and the call use the same
        // reference.
        ViewListener viewListener = this.delegate;
        if (viewListener != null) {
            viewListener.onViewBound(view);
        }
    }

    @Override
    public final synchronized void onShown() {
        ViewListener viewListener = this.delegate;
        if (viewListener != null) {
            viewListener.onShown();
        }
    }

    @Override
    public final synchronized void onHidden() {
        ViewListener viewListener = this.delegate;
        if (viewListener != null) {
            viewListener.onHidden();
        }
    }
}
