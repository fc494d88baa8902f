/*
 * Keeps one global-layout listener registered with the host activity's window and with a given
 * view. The attached flag stops attach from registering twice. register and unregister simply
 * forward to attach and detach. getViewTreeObserver returns null when the window or decor view is
 * missing, and callers then skip the window-side step.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import app.core.internal.ViewTreeListeners;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutWatcher {
    public Activity activity;
    public boolean attached;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;
    public boolean listening;
    public boolean pending;
    public final View view;

    public GlobalLayoutWatcher(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        this.activity = activity;
        this.view = view;
        this.listener = onGlobalLayoutListener;
    }

    /**
     * Goes from the activity's window to its decor view's tree observer. Either missing link gives
     * null instead of throwing.
     */
    public static android.view.ViewTreeObserver getViewTreeObserver(Activity activity) {
        android.view.Window window = activity.getWindow();
        if (window == null) {
            return (android.view.ViewTreeObserver) null;
        }
        android.view.View decorView = window.getDecorView();
        return decorView == null ? (android.view.ViewTreeObserver) null : decorView.getViewTreeObserver();
    }

    public final void attach() {
        // Once attached is true, later calls do nothing. With a null activity, the window step is
        // skipped, but the view is still registered and the watcher is marked attached.
        if (!this.attached) {
            android.app.Activity activity = this.activity;
            if (activity != null) {
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.listener;
                android.view.ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
                }
            }
            ViewTreeListeners viewTreeListeners = AppContainer.INSTANCE.viewTreeListeners;
            ViewTreeListeners.addGlobalLayoutListener(this.view, this.listener);
            this.attached = true;
        }
    }

    /**
     * Acts only when both an activity is set and the watcher is attached. It removes the listener
     * from the window's observer and clears attached, so a later attach registers again.
     */
    public final void detach() {
        android.app.Activity activity = this.activity;
        if (activity != null) {
            if (this.attached) {
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this.listener;
                android.view.ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
                }
                this.attached = false;
            }
        }
    }

    public final void register() {
        attach();
    }

    public final void unregister() {
        detach();
    }
}
