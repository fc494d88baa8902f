/*
 * Binds views from ToolLedActivity's layout to that activity's fields. The constructor looks up
 * each view by resource id under source and passes it through ViewFinder.castView with the field's
 * class. It then writes the result straight into the matching field of target, so those fields
 * cannot be private. Fourteen fields are filled in one fixed sequence, and unbind leaves them as
 * they were.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * All binding happens in the constructor; the Unbinder contract is met only through the empty
 * unbind below.
 */
public class ToolLedActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolLedActivity_ViewBinding(ToolLedActivity target, View source) {
    String adContainerDesc = StringDecryptor.decrypt("");
    // Every line below follows this pattern: find by id under source, then cast to the class that
    // target's field is declared with.
    target.adContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ad_container, adContainerDesc), R.id.ad_container, adContainerDesc, FrameLayout.class);
    String adViewDesc = StringDecryptor.decrypt("");
    target.adView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, adViewDesc), R.id.adView, adViewDesc, AdView.class);
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolBar, toolbarDesc), R.id.toolBar, toolbarDesc, Toolbar.class);
    String sdDesc = StringDecryptor.decrypt("");
    // sd, bj, wz, bj1 and wz1 all receive MaterialCardView instances; bj_1 and wz_1 are ids
    // distinct from bj and wz.
    target.sd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sd, sdDesc), R.id.sd, sdDesc, MaterialCardView.class);
    String bjDesc = StringDecryptor.decrypt("");
    target.bj = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bj, bjDesc), R.id.bj, bjDesc, MaterialCardView.class);
    String wzDesc = StringDecryptor.decrypt("");
    target.wz = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.wz, wzDesc), R.id.wz, wzDesc, MaterialCardView.class);
    String bj1Desc = StringDecryptor.decrypt("");
    target.bj1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bj_1, bj1Desc), R.id.bj_1, bj1Desc, MaterialCardView.class);
    String wz1Desc = StringDecryptor.decrypt("");
    target.wz1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.wz_1, wz1Desc), R.id.wz_1, wz1Desc, MaterialCardView.class);
    String toggleDesc = StringDecryptor.decrypt("");
    // The toggle group and the button are bound as views only; no click or checked listener is
    // attached here.
    target.toggle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toggle, toggleDesc), R.id.toggle, toggleDesc, MaterialButtonToggleGroup.class);
    String fabDesc = StringDecryptor.decrypt("");
    target.fab = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fab, fabDesc), R.id.fab, fabDesc, MaterialButton.class);
    String textInputLayoutDesc = StringDecryptor.decrypt("");
    target.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textInputLayout, textInputLayoutDesc), R.id.textInputLayout, textInputLayoutDesc, TextInputLayout.class);
    String textInputEditTextDesc = StringDecryptor.decrypt("");
    // The edit text is looked up by its own id, not taken from the TextInputLayout bound just
    // above.
    target.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textInputEditText, textInputEditTextDesc), R.id.textInputEditText, textInputEditTextDesc, TextInputEditText.class);
    String seekbar1Desc = StringDecryptor.decrypt("");
    // Both seek bars are DiscreteSeekBar widgets, under ids m_seekbar_1 and m_seekbar_2.
    target.seekbar1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.m_seekbar_1, seekbar1Desc), R.id.m_seekbar_1, seekbar1Desc, DiscreteSeekBar.class);
    String seekbar2Desc = StringDecryptor.decrypt("");
    target.seekbar2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.m_seekbar_2, seekbar2Desc), R.id.m_seekbar_2, seekbar2Desc, DiscreteSeekBar.class);
  }

  /**
   * Empty, so target's fields still hold their view references after unbind returns.
   */
  @Override
  public void unbind() {
  }
}
