/*
 * Keeps an overlay window aligned with a view during scrolling. On each scroll change it measures
 * the view's visible on-screen rectangle and moves the anchor web view's window vertically to
 * match.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class WindowPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final String position;
    public final BrowserWebView anchor;
    public final WindowManager windowManager;
    public final View view;

    public WindowPositionUpdater(View view, BrowserWebView browserWebView, String str, WindowManager.LayoutParams params, int i, WindowManager manager) {
        this.view = view;
        this.anchor = browserWebView;
        this.position = str;
        this.layoutParams = params;
        this.offset = i;
        this.windowManager = manager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        // Nothing moves when the view has no visible area or the anchor's view has no window
        // token.
        if (this.view.getGlobalVisibleRect(rect) && this.anchor.getView().getWindowToken() != null) {
            WindowManager.LayoutParams params = this.layoutParams;
            String str = this.position;
            // Two position strings align to the view's bottom edge and any other value to its top
            // edge; offset is then subtracted, so bottom 900 with offset 40 gives y 860.
            params.y = (StringDecryptor.decrypt("Qg==").equals(str) || StringDecryptor.decrypt("QQ==").equals(str) ? rect.bottom : rect.top) - this.offset;
            this.windowManager.updateViewLayout(this.anchor.getView(), params);
        }
    }
}
