/*
 * Attaches one global-layout listener both to an activity window's decor-view observer and to a
 * given view, and removes it again. The attached flag makes attach idempotent and makes detach a
 * no-op when nothing is attached. attach must run before detach has any effect.
 */
package app.core.support;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.core.internal.ViewTreeListeners;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class GlobalLayoutAttacher
{
    public Activity activity;
    public boolean attached;
    public boolean dirty;
    public boolean enabled;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;
    public final View view;

    public GlobalLayoutAttacher(final Activity activity, final View view, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activity = activity;
        this.view = view;
        this.listener = listener;
    }

    /**
     * Returns null if the activity has no window or the window has no decor view, so callers must
     * null-check.
     */
    public static ViewTreeObserver observerOf(final Activity activity) {
        final Window window = activity.getWindow();
        final ViewTreeObserver viewTreeObserver = null;
        ViewTreeObserver viewTreeObserver2;
        if (window == null) {
            viewTreeObserver2 = viewTreeObserver;
        }
        else {
            final View decorView = window.getDecorView();
            viewTreeObserver2 = viewTreeObserver;
            if (decorView != null) {
                viewTreeObserver2 = decorView.getViewTreeObserver();
            }
        }
        return viewTreeObserver2;
    }

    public final void attach() {
        // A second attach would register the same listener twice, so repeat calls return at once.
        if (this.attached) {
            return;
        }
        final ViewTreeObserver.OnGlobalLayoutListener listener = this.listener;
        final Activity activity = this.activity;
        // With no activity, only the view registration below happens, yet the state is still
        // marked attached.
        if (activity != null) {
            final ViewTreeObserver observer = observerOf(activity);
            if (observer != null) {
                observer.addOnGlobalLayoutListener(listener);
            }
        }
        final ViewTreeListeners viewUtils = AppContainer.INSTANCE.viewTreeListeners;
        ViewTreeListeners.addGlobalLayoutListener(this.view, this.listener);
        this.attached = true;
    }

    /**
     * Removes the listener only from the activity window's observer; the registration made on the
     * view in attach is not touched here.
     */
    public final void detach() {
        final Activity activity = this.activity;
        // With a null activity this returns before clearing attached, so attached stays true.
        if (activity == null) {
            return;
        }
        if (!this.attached) {
            return;
        }
        final ViewTreeObserver.OnGlobalLayoutListener listener = this.listener;
        final ViewTreeObserver observer = observerOf(activity);
        if (observer != null) {
            final BrowserUtils observerCompat = AppContainer.INSTANCE.attacher;
            observer.removeOnGlobalLayoutListener(listener);
        }
        this.attached = false;
    }
}
