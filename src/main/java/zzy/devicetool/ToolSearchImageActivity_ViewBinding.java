/*
 * Fills the activity's root, toolbar and fab fields. Each view is found in source by its id and
 * cast to the field's type, with a decrypted description string passed alongside each lookup.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class ToolSearchImageActivity_ViewBinding implements Unbinder {
	
  @UiThread
  public ToolSearchImageActivity_ViewBinding(ToolSearchImageActivity target, View source) {
    String rootDescription = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, rootDescription), 2131231524, rootDescription, ViewGroup.class);
    String toolbarDescription = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, toolbarDescription), 2131231735, toolbarDescription, Toolbar.class);
    String fabDescription = StringDecryptor.decrypt("");
    target.fab = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231094, fabDescription), 2131231094, fabDescription, MaterialButton.class);
  }

  /**
   * Clears nothing, so the three fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
