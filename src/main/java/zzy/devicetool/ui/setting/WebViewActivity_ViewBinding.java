/*
 * Finds WebViewActivity's back layout and web view by id and assigns them cast to LinearLayout and
 * WebViewUtil. The activity sets its own back listener, so this class holds no views and unbind
 * does nothing.
 */
package zzy.devicetool.ui.setting;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        String viewName = StringDecryptor.decrypt("");
        target.back = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.back, viewName), R.id.back, viewName, LinearLayout.class);
        viewName = StringDecryptor.decrypt("");
        // The cast type is WebViewUtil, so the view under R.id.webview in the layout must be of
        // that class.
        target.mWebView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.webview, viewName), R.id.webview, viewName, WebViewUtil.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
