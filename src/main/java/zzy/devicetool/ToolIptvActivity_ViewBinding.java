/*
 * Fills the root, toolbar and rv fields of a ToolIptvActivity from a root view. Each field is
 * assigned the view found under its id, cast to its declared class, with a fresh c passed to both
 * lookup calls. No listeners are set, so unbind has nothing to clear.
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

public class ToolIptvActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolIptvActivity_ViewBinding(ToolIptvActivity target, View source) {
    String c;
    c = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root,c), R.id.root, c, ViewGroup.class);
    c = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar,c), R.id.toolbar, c, Toolbar.class);
    c = StringDecryptor.decrypt("");
    target.rv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv,c), R.id.rv, c, RecyclerView.class);
  }

  /**
   * Nothing to release, since the constructor only assigns fields.
   */
  @Override
  public void unbind() {
  }
}
