/*
 * Binds the search screen's views into public fields of a ToolVideoSearchActivity. It covers the
 * root, toolbar, input layout, edit text, search button and result list. Each field is found by
 * resource ID in the source view and cast to its widget type by ViewFinder. The IDs match those in
 * the activity's @BindView annotations, so this class and ButterKnife.bind fill the same fields.
 * unbind does nothing.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolVideoSearchActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread once the layout under source is inflated. Each ID is passed with its
   * description to both the lookup and the cast.
   */
  @UiThread
  public ToolVideoSearchActivity_ViewBinding(ToolVideoSearchActivity target, View source) {
    String rootDesc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, rootDesc), 2131231524, rootDesc, ViewGroup.class);
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, toolbarDesc), 2131231735, toolbarDesc, Toolbar.class);
    String inputLayoutDesc = StringDecryptor.decrypt("");
    target.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231683, inputLayoutDesc), 2131231683, inputLayoutDesc, TextInputLayout.class);
    String inputEditTextDesc = StringDecryptor.decrypt("");
    target.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231678, inputEditTextDesc), 2131231678, inputEditTextDesc, TextInputEditText.class);
    String fabDesc = StringDecryptor.decrypt("");
    target.fab = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231094, fabDesc), 2131231094, fabDesc, MaterialButton.class);
    String rvDesc = StringDecryptor.decrypt("");
    target.rv = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231531, rvDesc), 2131231531, rvDesc, RecyclerView.class);
  }

  /**
   * Nothing is released, so the target keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
