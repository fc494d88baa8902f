/*
 * Binds the single rulerView field of a ToolRulerActivity: the id named in its @BindView is found
 * under source by ViewFinder.findRequiredView and passed with a StringDecryptor description and
 * RulerView.class to ViewFinder.castView.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import zzy.devicetool.widget.RulerView;

public class ToolRulerActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolRulerActivity_ViewBinding(final ToolRulerActivity target, View source) {
    String rulerViewDesc = StringDecryptor.decrypt("");
    target.rulerView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231530, rulerViewDesc),
        2131231530, rulerViewDesc, RulerView.class);
  }

  @Override
  public void unbind() {
  }
}
