/*
 * Binds the img, button1 and button2 fields of ToolPdfToWordActivity by looking each one up by id
 * in the source view and casting it to its declared class. Clicks on the back view go to the
 * target's OnClick, which finishes the activity. unbind removes that one listener and drops the
 * stored reference.
 */
package zzy.devicetool;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

public class ToolPdfToWordActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can detach the back view's listener.
   */
  public View backView;

  @UiThread
  public ToolPdfToWordActivity_ViewBinding(final ToolPdfToWordActivity target, View source) {
    String imgDesc = StringDecryptor.decrypt("");
    target.img = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img, imgDesc), R.id.img, imgDesc, ImageView.class);
    String button1Desc = StringDecryptor.decrypt("");
    target.button1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.button1, button1Desc), R.id.button1, button1Desc, MaterialButton.class);
    String button2Desc = StringDecryptor.decrypt("");
    target.button2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.button2, button2Desc), R.id.button2, button2Desc, MaterialButton.class);
    View view = ViewFinder.findRequiredView(source, R.id.back, StringDecryptor.decrypt(""));
    this.backView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    backView.setOnClickListener(null);
    backView = null;
  }
}
