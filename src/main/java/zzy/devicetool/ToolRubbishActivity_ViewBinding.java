/*
 * Binds eight views of a ToolRubbishActivity from the tree under source. For each field a
 * description string is produced by StringDecryptor.decrypt, ViewFinder.findRequiredView looks up
 * the field's id with it, and ViewFinder.castView receives that view together with the same id,
 * description and expected class; its result goes into the target field.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolRubbishActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolRubbishActivity_ViewBinding(final ToolRubbishActivity target, View source) {
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, toolbarDesc),
        2131231735, toolbarDesc, Toolbar.class);
    String rootDesc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, rootDesc),
        2131231524, rootDesc, ViewGroup.class);
    String textInputLayoutDesc = StringDecryptor.decrypt("");
    // The input container and its edit field have separate ids, so each gets its own lookup and is
    // requested under its own Material class.
    target.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231683, textInputLayoutDesc),
        2131231683, textInputLayoutDesc, TextInputLayout.class);
    String textInputEditTextDesc = StringDecryptor.decrypt("");
    target.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231678, textInputEditTextDesc),
        2131231678, textInputEditTextDesc, TextInputEditText.class);
    String fabDesc = StringDecryptor.decrypt("");
    // The fab field is requested as a MaterialButton.
    target.fab = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231094, fabDesc),
        2131231094, fabDesc, MaterialButton.class);
    // textview1 and textview2 are plain TextView lookups on two distinct ids.
    String textview1Desc = StringDecryptor.decrypt("");
    target.textview1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231708, textview1Desc),
        2131231708, textview1Desc, TextView.class);
    String textview2Desc = StringDecryptor.decrypt("");
    target.textview2 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231715, textview2Desc),
        2131231715, textview2Desc, TextView.class);
    String cardview1Desc = StringDecryptor.decrypt("");
    target.cardview1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230955, cardview1Desc),
        2131230955, cardview1Desc, MaterialCardView.class);
  }

  /**
   * unbind has an empty body, so calling it leaves every field assigned in the constructor in
   * place.
   */
  @Override
  public void unbind() {
  }
}
