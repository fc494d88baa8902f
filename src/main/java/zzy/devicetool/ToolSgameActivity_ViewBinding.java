/*
 * Fills ToolSgameActivity's root, toolbar, rv and rv1 fields. Each view is found in source by its
 * id and cast to the field's type, with a decrypted description string paired with each lookup.
 * The ids match the activity's four @BindView annotations.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ToolSgameActivity_ViewBinding implements Unbinder {
	
  @UiThread
  public ToolSgameActivity_ViewBinding(ToolSgameActivity target, View source) {
    String rootDescription = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, rootDescription), 2131231524, rootDescription, ViewGroup.class);
    String toolbarDescription = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, toolbarDescription), 2131231735, toolbarDescription, Toolbar.class);
    String rvDescription = StringDecryptor.decrypt("");
    target.rv = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231531, rvDescription), 2131231531, rvDescription, RecyclerView.class);
    String rv1Description = StringDecryptor.decrypt("");
    target.rv1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231532, rv1Description), 2131231532, rv1Description, RecyclerView.class);
  }

  /**
   * Does nothing, so the four fields keep their view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
