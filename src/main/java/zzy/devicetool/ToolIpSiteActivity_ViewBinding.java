/*
 * Fills the twelve @BindView fields of ToolIpSiteActivity from a root view and routes clicks on
 * one extra view to the activity's onClick. Each field is assigned the result of a required lookup
 * by id, cast to its declared class, with a fresh string in c passed to both calls. The clicked
 * view is kept in clickButton so that unbind can remove the listener again.
 */
package zzy.devicetool;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolIpSiteActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolIpSiteActivity_ViewBinding(final ToolIpSiteActivity target, View source) {
    String c;
    c = StringDecryptor.decrypt("");
    target.adContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adContainer,c), R.id.adContainer, c, FrameLayout.class);
    c = StringDecryptor.decrypt("");
    target.adView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView,c), R.id.adView, c, AdView.class);
    c = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar,c), R.id.toolbar, c, Toolbar.class);
    c = StringDecryptor.decrypt("");
    target.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_input_layout,c), R.id.text_input_layout, c, TextInputLayout.class);
    c = StringDecryptor.decrypt("");
    target.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.input_edit_text,c), R.id.input_edit_text, c, TextInputEditText.class);
    c = StringDecryptor.decrypt("");
    target.fab = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fab,c), R.id.fab, c, MaterialButton.class);
    c = StringDecryptor.decrypt("");
    // The view under R.id.output_edit_text goes into the field named textView, not a field named
    // after the id.
    target.textView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.output_edit_text,c), R.id.output_edit_text, c, AutoCompleteTextView.class);
    c = StringDecryptor.decrypt("");
    target.card = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card,c), R.id.card, c, MaterialCardView.class);
    c = StringDecryptor.decrypt("");
    target.copy = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.copy,c), R.id.copy, c, MaterialCardView.class);
    c = StringDecryptor.decrypt("");
    target.cardMyIp = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_myip,c), R.id.card_myip, c, MaterialCardView.class);
    c = StringDecryptor.decrypt("");
    target.myIpTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.myip_edit_text,c), R.id.myip_edit_text, c, AutoCompleteTextView.class);
    c = StringDecryptor.decrypt("");
    target.myIpCopy = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.copyip,c), R.id.copyip, c, MaterialCardView.class);
    // This value of c is used only for the click-target lookup below; that id has no field in the
    // activity and matches the case in ToolIpSiteActivity.onClick.
    c = StringDecryptor.decrypt("");
    View view;
    view = ViewFinder.findRequiredView(source, 2131231571,c);
    // The view is stored because unbind needs it to clear the listener; the constructor runs
    // before unbind, so clickButton is set by the time it is used.
    clickButton = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view1) {
        // Passes the clicked view itself, so onClick can tell sources apart by getId().
        target.onClick(view1);
      }
    });
  }
/**
 * Holds the only view this binding adds a listener to; it is null after unbind.
 */
public View clickButton;

  @Override
  public void unbind() {
    // After the first call clickButton is null, so calling unbind a second time throws
    // NullPointerException.
    clickButton.setOnClickListener(null);
    clickButton = null;
  }
}
