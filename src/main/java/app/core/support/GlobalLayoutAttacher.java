package app.core.support;

import app.core.CoreServices;
import app.shared.ViewUtils;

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
        if (this.attached) {
            return;
        }
        final ViewTreeObserver.OnGlobalLayoutListener listener = this.listener;
        final Activity activity = this.activity;
        if (activity != null) {
            final ViewTreeObserver observer = observerOf(activity);
            if (observer != null) {
                observer.addOnGlobalLayoutListener(listener);
            }
        }
        final ViewUtils viewUtils = CoreServices.instance.viewUtils;
        ViewUtils.addGlobalLayoutListener(this.view, this.listener);
        this.attached = true;
    }

    public final void detach() {
        final Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        if (!this.attached) {
            return;
        }
        final ViewTreeObserver.OnGlobalLayoutListener listener = this.listener;
        final ViewTreeObserver observer = observerOf(activity);
        if (observer != null) {
            final ObserverCompat observerCompat = CoreServices.instance.observerCompat;
            observer.removeOnGlobalLayoutListener(listener);
        }
        this.attached = false;
    }
}
