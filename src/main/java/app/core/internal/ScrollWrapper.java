package app.core.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/** Hands scroll changes of a view's tree on to a listener held weakly; once the listener is gone it detaches itself. */
public final class ScrollWrapper implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<View> viewRef;
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public ScrollWrapper(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        this.viewRef = new WeakReference<>(view);
        this.listenerRef = new WeakReference<>(listener);
    }

    /** The observer of the view's tree, or null when the view is gone or its observer is dead. */
    @Nullable
    public final ViewTreeObserver getObserver() {
        View view = this.viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return null;
        }
        return observer;
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
            return;
        }
        ViewTreeObserver observer = getObserver();
        if (observer != null) {
            observer.removeOnScrollChangedListener(this);
        }
    }
}
