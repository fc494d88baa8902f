/*
 * Connects the views of a ToolIdiomActivity to its fields. The constructor runs the same two steps
 * for each of the thirteen fields. First it fetches a string into c, then it hands the view found
 * by id inside source to ViewFinder.castView together with the expected class. Nothing is
 * registered on the views, so unbinding has nothing to release.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Built once per target and root view; the fields it fills (root, toolbar, the input pair, fab,
 * linear and textview1 to textview7) must be declared on ToolIdiomActivity and be assignable from
 * outside the class.
 */
public class ToolIdiomActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolIdiomActivity_ViewBinding(ToolIdiomActivity target, View source) {
    // c is reassigned before every lookup, so each lookup gets its own string, passed to both
    // findRequiredView and castView.
    String c;
    c = StringDecryptor.decrypt("");
    // The lookup and the cast use the same id, so a field only ever receives the view registered
    // under its own id; the class argument is the declared field type.
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root,c), R.id.root, c, ViewGroup.class);
    c = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar,c), R.id.toolbar, c, Toolbar.class);
    c = StringDecryptor.decrypt("");
    target.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_input_layout,c), R.id.text_input_layout, c, TextInputLayout.class);
    c = StringDecryptor.decrypt("");
    target.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.input_edit_text,c), R.id.input_edit_text, c, TextInputEditText.class);
    c = StringDecryptor.decrypt("");
    // fab is typed as MaterialButton here, so the layout view under R.id.fab must be a
    // MaterialButton for this cast to succeed.
    target.fab = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fab,c), R.id.fab, c, MaterialButton.class);	
    c = StringDecryptor.decrypt("");
    target.linear = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linear,c), R.id.linear, c, LinearLayout.class);
    c = StringDecryptor.decrypt("");
    target.textview1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textview1,c), R.id.textview1, c, TextView.class);
    c = StringDecryptor.decrypt("");
    target.textview2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textview2,c), R.id.textview2, c, TextView.class);
    c = StringDecryptor.decrypt("");
    target.textview3 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textview3,c), R.id.textview3, c, TextView.class);
    c = StringDecryptor.decrypt("");
    target.textview4 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textview4,c), R.id.textview4, c, TextView.class);
    c = StringDecryptor.decrypt("");
    target.textview5 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textview5,c), R.id.textview5, c, TextView.class);
    c = StringDecryptor.decrypt("");
    target.textview6 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textview6,c), R.id.textview6, c, TextView.class);
    c = StringDecryptor.decrypt("");
    target.textview7 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textview7,c), R.id.textview7, c, TextView.class);
   
  }

  /**
   * Leaves the target's fields untouched; since the constructor sets no listeners, there is
   * nothing to detach.
   */
  @Override
  public void unbind() {
  }
}
