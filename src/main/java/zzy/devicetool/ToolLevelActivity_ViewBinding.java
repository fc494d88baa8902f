/*
 * Fills ToolLevelActivity's toolbar field from the view with id toolBar under source, cast to
 * Toolbar; that activity finds its other views in initData, and unbind changes nothing.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class ToolLevelActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolLevelActivity_ViewBinding(ToolLevelActivity target, View source) {
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolBar, toolbarDesc), R.id.toolBar, toolbarDesc, Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
