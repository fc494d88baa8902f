/*
 * Fills the eight view fields of ToolPhoneAttributionActivity. Each id is looked up in the source
 * view, the found view is cast to the field's declared class, and a description string from
 * StringDecryptor is passed with each lookup and cast. No click listeners are set here, so the
 * binding keeps no view references and unbind has nothing to release.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolPhoneAttributionActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolPhoneAttributionActivity_ViewBinding(ToolPhoneAttributionActivity target, View source) {
    String rootDesc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root, rootDesc), R.id.root, rootDesc, ViewGroup.class);
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, toolbarDesc), R.id.toolbar, toolbarDesc, Toolbar.class);
    String textInputLayoutDesc = StringDecryptor.decrypt("");
    target.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textInputLayout, textInputLayoutDesc), R.id.textInputLayout, textInputLayoutDesc, TextInputLayout.class);
    String textInputEditTextDesc = StringDecryptor.decrypt("");
    target.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textInputEditText, textInputEditTextDesc), R.id.textInputEditText, textInputEditTextDesc, TextInputEditText.class);
    String fabDesc = StringDecryptor.decrypt("");
    target.fab = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fab, fabDesc), R.id.fab, fabDesc, MaterialButton.class);
    String textViewDesc = StringDecryptor.decrypt("");
    target.textView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textView, textViewDesc), R.id.textView, textViewDesc, AutoCompleteTextView.class);
    String cardDesc = StringDecryptor.decrypt("");
    target.card = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card, cardDesc), R.id.card, cardDesc, MaterialCardView.class);
    String copyDesc = StringDecryptor.decrypt("");
    target.copy = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.copy, copyDesc), R.id.copy, copyDesc, MaterialCardView.class);
  }

  /**
   * Has nothing to undo: the constructor only writes the target's fields and registers no
   * listeners.
   */
  @Override
  public void unbind() {
  }
}
