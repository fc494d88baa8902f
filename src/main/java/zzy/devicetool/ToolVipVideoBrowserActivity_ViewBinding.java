/*
 * Fills the browser activity's root and toolbar fields from the given source view, finding each by
 * resource id and casting it through ViewFinder. root is cast to LinearLayout, which is the
 * container AgentWeb attaches to. unbind leaves both fields in place.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class ToolVipVideoBrowserActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolVipVideoBrowserActivity_ViewBinding(ToolVipVideoBrowserActivity target,
                                                 View source) {
    String desc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findView(source, ((2131231524)), desc), ((2131231524)), desc, LinearLayout.class);
    desc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findView(source, ((2131231735)), desc), ((2131231735)), desc, Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
