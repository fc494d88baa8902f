/*
 * Binds the four view fields of ToolSearchActivity; ButterKnife.bind in its onCreate resolves this
 * class by the _ViewBinding name suffix and calls this constructor. Each field's id is found under
 * source by ViewFinder.findRequiredView and passed with a StringDecryptor description and the
 * expected class to ViewFinder.castView.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public class ToolSearchActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolSearchActivity_ViewBinding(final ToolSearchActivity target, View source) {
    String rootDesc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, rootDesc),
        2131231524, rootDesc, ViewGroup.class);
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, toolbarDesc),
        2131231735, toolbarDesc, Toolbar.class);
    String rvDesc = StringDecryptor.decrypt("");
    // rv and edittext1 must be assigned here, because onCreate calls methods on both right after
    // binding.
    target.rv = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231531, rvDesc),
        2131231531, rvDesc, RecyclerView.class);
    String edittext1Desc = StringDecryptor.decrypt("");
    target.edittext1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231080, edittext1Desc),
        2131231080, edittext1Desc, EditText.class);
  }

  @Override
  public void unbind() {
  }
}
