/*
 * Detaches a BrowserWebView from its parent ViewGroup while recording what is needed to put it
 * back: the parent, the view's index, its layout params and its host context. The constructor
 * throws LaunchException before anything is removed when the view has no ViewGroup parent. After
 * removal it marks the view's overlay as transparent.
 */
package ads.overlay;

import app.core.internal.BrowserWebView;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class ViewSwapper {
    public final ViewGroup.LayoutParams originalLayoutParams;
    public final ViewGroup parent;
    public final int index;
    public final Context context;

    public ViewSwapper(BrowserWebView browserWebView) throws LaunchException {
        this.originalLayoutParams = browserWebView.getLayoutParams();
        ViewParent parent = browserWebView.getParent();
        this.context = browserWebView.getHostContext();
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new LaunchException(StringDecryptor.decrypt(""));
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        this.parent = viewGroup;
        // The index must be read before removeView, since indexOfChild returns -1 once the view is
        // gone.
        this.index = viewGroup.indexOfChild(browserWebView.getView());
        viewGroup.removeView(browserWebView.getView());
        browserWebView.setOverlayTransparent(true);
    }
}
