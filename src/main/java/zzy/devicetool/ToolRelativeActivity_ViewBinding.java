/*
 * Binds the root ViewGroup and the Toolbar of a ToolRelativeActivity. Each id is found under
 * source by ViewFinder.findRequiredView, passed with its StringDecryptor description to
 * ViewFinder.castView, and stored in the target field; the same two ids fill root and toolbar in
 * the other bindings here.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class ToolRelativeActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolRelativeActivity_ViewBinding(final ToolRelativeActivity target, View source) {
    String rootDesc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, rootDesc),
        2131231524, rootDesc, ViewGroup.class);
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, toolbarDesc),
        2131231735, toolbarDesc, Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
