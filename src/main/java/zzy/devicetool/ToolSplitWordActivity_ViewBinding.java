/*
 * Binds each view field of ToolSplitWordActivity by finding the view by id in the source view and
 * casting it to the field's declared type, then sends clicks on one further view to the activity's
 * onClick. Every lookup also receives a decoded description string together with the id. The
 * constructor is marked for the UI thread and fills the fields that initData and the click
 * handlers later use. unbind does nothing, so the fields and the click listener stay in place
 * after it is called.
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

public class ToolSplitWordActivity_ViewBinding implements Unbinder {
  /**
   * Keeps the clickable view; its id matches the single case handled in the activity's onClick.
   */
  public View clickView;

  @UiThread
  public ToolSplitWordActivity_ViewBinding(ToolSplitWordActivity target, View source) {

    String adContainerField = StringDecryptor.decrypt("");
    // Each field follows the same pattern: find the view by id, then cast it to the field's type,
    // passing the same id and description to both calls.
    target.adContainer = ViewFinder.castView(ViewFinder.findView(source, 2131230839, adContainerField), 2131230839, adContainerField, FrameLayout.class);

    String adViewField = StringDecryptor.decrypt("");
    target.adView = ViewFinder.castView(ViewFinder.findView(source, 2131230842, adViewField), 2131230842, adViewField, AdView.class);

    String toolbarField = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findView(source, 2131231735, toolbarField), 2131231735, toolbarField, Toolbar.class);

    String textInputLayoutField = StringDecryptor.decrypt("");
    target.textInputLayout = ViewFinder.castView(ViewFinder.findView(source, 2131231683, textInputLayoutField), 2131231683, textInputLayoutField, TextInputLayout.class);

    String textInputEditTextField = StringDecryptor.decrypt("");
    target.textInputEditText = ViewFinder.castView(ViewFinder.findView(source, 2131231678, textInputEditTextField), 2131231678, textInputEditTextField, TextInputEditText.class);

    String fabField = StringDecryptor.decrypt("");
    target.fab = ViewFinder.castView(ViewFinder.findView(source, 2131231094, fabField), 2131231094, fabField, MaterialButton.class);

    String textViewField = StringDecryptor.decrypt("");
    target.textView = ViewFinder.castView(ViewFinder.findView(source, 2131231692, textViewField), 2131231692, textViewField, AutoCompleteTextView.class);

    String cardField = StringDecryptor.decrypt("");
    target.card = ViewFinder.castView(ViewFinder.findView(source, 2131230944, cardField), 2131230944, cardField, MaterialCardView.class);

    String copyField = StringDecryptor.decrypt("");
    target.copy = ViewFinder.castView(ViewFinder.findView(source, 2131231013, copyField), 2131231013, copyField, MaterialCardView.class);

    clickView = ViewFinder.findView(source, 2131231571, StringDecryptor.decrypt(""));
    // ClickHandler forwards each click to the activity's onClick with the clicked view, and
    // onClick then switches on that view's id.
    clickView.setOnClickListener( new ClickHandler(){
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
