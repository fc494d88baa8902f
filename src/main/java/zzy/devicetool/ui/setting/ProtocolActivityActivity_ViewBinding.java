/*
 * Looks up ProtocolActivityActivity's back layout, agreenText view and web view by id, and assigns
 * them to the activity's fields cast to LinearLayout, TextView and WebView. No listeners are
 * attached and no views are kept here, so unbind has nothing to release.
 */
package zzy.devicetool.ui.setting;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.R;

public class ProtocolActivityActivity_ViewBinding implements Unbinder {
  @UiThread
  public ProtocolActivityActivity_ViewBinding(ProtocolActivityActivity target, View source) {
    // One name string is reassigned for each view and used for both the lookup and the cast of
    // that view.
    String viewName;
    viewName = StringDecryptor.decrypt("");
    target.back = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.back, viewName), R.id.back, viewName, LinearLayout.class);
    viewName = StringDecryptor.decrypt("");
    target.agreenText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.agreen_text, viewName), R.id.agreen_text, viewName, TextView.class);
    viewName = StringDecryptor.decrypt("");
    target.mWebView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mWebView, viewName), R.id.mWebView, viewName, WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
