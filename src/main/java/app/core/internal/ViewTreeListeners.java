/*
 * Adds scroll-changed and global-layout listeners to a view's tree observer. Each listener is
 * first wrapped together with its view, and the wrapper is what gets registered.
 */
package app.core.internal;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewTreeListeners {
    public static final void addScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        ScrollWrapper wrapper = new ScrollWrapper(view, onScrollChangedListener);
        ViewTreeObserver observer = wrapper.getObserver();
        // The observer can be null, and in that case the listener is not added and no error is
        // raised.
        if (observer != null) {
            observer.addOnScrollChangedListener(wrapper);
        }
    }

    public static final void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        GlobalLayoutWrapper wrapper = new GlobalLayoutWrapper(view, onGlobalLayoutListener);
        ViewTreeObserver observer = wrapper.getObserver();
        // As with scrolling, a null observer means no layout listener is added.
        if (observer != null) {
            observer.addOnGlobalLayoutListener(wrapper);
        }
    }
}
