/*
 * Wires the views of the ToolVipVideoActivity screen into that activity's fields as soon as the
 * binding is constructed. For each field, the constructor finds the view in the given source view
 * by its resource id and casts it to the field's type through ViewFinder. Both calls receive a
 * description string. Eleven fields are filled in a fixed order, from the root container to the
 * web card. unbind does no work, so the fields keep their views afterwards.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolVipVideoActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolVipVideoActivity_ViewBinding(ToolVipVideoActivity target, View source) {
    // desc is read again before each lookup, so every findView and castView pair receives the
    // value obtained just before it.
    String desc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findView(source, ((2131231524)), desc), ((2131231524)), desc, ViewGroup.class);
    desc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findView(source, ((2131231735)), desc), ((2131231735)), desc, Toolbar.class);
    desc = StringDecryptor.decrypt("");
    target.textInputLayout = ViewFinder.castView(ViewFinder.findView(source, ((2131231683)), desc), ((2131231683)), desc, TextInputLayout.class);
    desc = StringDecryptor.decrypt("");
    target.textInputEditText = ViewFinder.castView(ViewFinder.findView(source, ((2131231678)), desc), ((2131231678)), desc, TextInputEditText.class);
    desc = StringDecryptor.decrypt("");
    // fab is cast to MaterialButton, so the widget in the layout must be a MaterialButton or a
    // subclass of it for the cast to succeed.
    target.fab = ViewFinder.castView(ViewFinder.findView(source, ((2131231094)), desc), ((2131231094)), desc, MaterialButton.class);
    desc = StringDecryptor.decrypt("");
    target.linear1 = ViewFinder.castView(ViewFinder.findView(source, ((2131231269)), desc), ((2131231269)), desc, LinearLayout.class);
    desc = StringDecryptor.decrypt("");
    target.button1 = ViewFinder.castView(ViewFinder.findView(source, ((2131230931)), desc), ((2131230931)), desc, MaterialButton.class);
    desc = StringDecryptor.decrypt("");
    target.button2 = ViewFinder.castView(ViewFinder.findView(source, ((2131230932)), desc), ((2131230932)), desc, MaterialButton.class);
    desc = StringDecryptor.decrypt("");
    target.button3 = ViewFinder.castView(ViewFinder.findView(source, ((2131230933)), desc), ((2131230933)), desc, MaterialButton.class);
    desc = StringDecryptor.decrypt("");
    target.button4 = ViewFinder.castView(ViewFinder.findView(source, ((2131230934)), desc), ((2131230934)), desc, MaterialButton.class);
    desc = StringDecryptor.decrypt("");
    // web is bound as a MaterialCardView, which is a card container, not a WebView.
    target.web = ViewFinder.castView(ViewFinder.findView(source, ((2131231832)), desc), ((2131231832)), desc, MaterialCardView.class);
  }

  /**
   * Nothing is released here; the target's fields keep referencing the bound views.
   */
  @Override
  public void unbind() {
  }
}
