/*
 * Tracks one view's visibility. The first onViewBound releases the uploader and starts viewability
 * tracking on that view, and only after that do onShown and onHidden act. Showing sends onReady to
 * the repository's listeners, while hiding starts the view tracker and resets the observers.
 */
package app.core.internal;

import ads.banner.internal.Listener;
import ads.webview.client.ViewListener;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

// 视图首次绑定时开始跟踪，并在显示、隐藏时通知相关对象
public final class ViewClickGuard implements ViewListener {
    public final AtomicBoolean viewBound;
    public final Repository repository;
    public final ViewTracker3 viewTracker;
    public final ObserverSet observers;
    public final ViewabilityTracker viewability;
    public final ScheduledUploader uploader;

    public ViewClickGuard(Repository repository, ViewTracker3 viewTracker, ObserverSet observers,
                           ViewabilityTracker viewability, ScheduledUploader uploader) {

        this.viewBound = new AtomicBoolean(false);
        this.repository = repository;
        this.viewTracker = viewTracker;
        this.observers = observers;
        this.viewability = viewability;
        this.uploader = uploader;
    }

    @Override
    public final synchronized void onViewBound(View view) {
        // compareAndSet lets exactly one caller through; later views are ignored, so the tracked
        // view never changes.
        if (!viewBound.compareAndSet(false, true)) { // 仅首次绑定时执行
            return;
        }

        uploader.release();
        viewability.trackView(view);
    }

    @Override
    public final void onShown() {
        if (viewBound.get()) { // Notify ready
            // Each repository listener is cast to Listener.
            repository.dispatch(listener -> ((Listener) listener).onReady());
        }
    }

    @Override
    public final void onHidden() {
        // Before binding, hiding is ignored.
        if (viewBound.get()) {
            viewTracker.start();
            observers.reset();
        }
    }
}
