/*
 * Connects the Morse-code screen's views to fields of the given activity. Each view is looked up
 * by id inside the source view and cast to the expected widget class, and the lookup fails at once
 * if the view is missing or has another type. The language view is the only view given a click
 * handler: its clicks are debounced and passed to the activity's onClick. That view is kept in a
 * field so that unbind can detach its listener.
 */
package zzy.devicetool;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolMorseCodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the language view only so that unbind can remove its listener; unbind sets it to null.
   */
  public View clickableView;

  @UiThread
  public ToolMorseCodeActivity_ViewBinding(ToolMorseCodeActivity target, View source) {
    // The description is only used in the error message raised when a lookup or cast fails; it
    // does not affect which view is found.
    String description = StringDecryptor.decrypt("");
    target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.ad_container, description), R.id.ad_container, description, FrameLayout.class);
    description = StringDecryptor.decrypt("");
    target.adView = Utils.castView(Utils.findRequiredView(source, R.id.ad_view, description), R.id.ad_view, description, AdView.class);
    description = StringDecryptor.decrypt("");
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, description), R.id.toolbar, description, Toolbar.class);
    description = StringDecryptor.decrypt("");
    target.textInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout, description), R.id.text_input_layout, description, TextInputLayout.class);
    description = StringDecryptor.decrypt("");
    target.textInputEditText = Utils.castView(Utils.findRequiredView(source, R.id.text_input_edit_text, description), R.id.text_input_edit_text, description, TextInputEditText.class);
    description = StringDecryptor.decrypt("");
    target.button1 = Utils.castView(Utils.findRequiredView(source, R.id.button1, description), R.id.button1, description, MaterialButton.class);
    description = StringDecryptor.decrypt("");
    target.button2 = Utils.castView(Utils.findRequiredView(source, R.id.button2, description), R.id.button2, description, MaterialButton.class);
    description = StringDecryptor.decrypt("");
    target.textView = Utils.castView(Utils.findRequiredView(source, R.id.textView, description), R.id.textView, description, AutoCompleteTextView.class);
    description = StringDecryptor.decrypt("");
    target.card = Utils.castView(Utils.findRequiredView(source, R.id.card, description), R.id.card, description, MaterialCardView.class);
    description = StringDecryptor.decrypt("");
    target.copy = Utils.castView(Utils.findRequiredView(source, R.id.copy, description), R.id.copy, description, MaterialCardView.class);
    // This view is not stored on the activity; the binding keeps the only reference to it, through
    // clickableView.
    View view = Utils.findRequiredView(source, R.id.textView_language, StringDecryptor.decrypt(""));
    this.clickableView = view;
    // The debouncing listener drops clicks that come in quick succession, so one burst of taps
    // reaches the activity's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Removing the listener drops the anonymous listener's reference to the activity. The
    // activity's view fields stay set.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
