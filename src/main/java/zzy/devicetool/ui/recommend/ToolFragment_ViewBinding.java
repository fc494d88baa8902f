/*
 * Binds ToolFragment's ad container and sends clicks on one more view to the fragment's onClick.
 * unbind, allowed once, nulls the field and removes that listener.
 */
package zzy.devicetool.ui.recommend;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecoder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class ToolFragment_ViewBinding implements Unbinder {
  private ToolFragment target;

  public View clickTargetView;

  @UiThread
  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, 2131230839, StringDecoder.decrypt(""));
    target.adContainer = ViewFinder.castView(view, 2131230839, StringDecoder.decrypt(""), FrameLayout.class);
    // Found but not cast or stored on the fragment, so clickTargetView is the only handle unbind
    // has for removing its listener.
    view = ViewFinder.findRequiredView(source, 2131231548, StringDecoder.decrypt(""));
    clickTargetView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;

    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
