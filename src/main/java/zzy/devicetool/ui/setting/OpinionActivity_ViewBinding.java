/*
 * Connects OpinionActivity's layout to its fields and its click handling. It finds the list, text
 * box, counter and preview image, plus the add-picture, submit and back views, and casts each one
 * to the widget type the activity declares. Clicks on those three views all go to the activity's
 * single onClick, which branches on view id. The three clickable views are kept in fields so that
 * unbind can remove their listeners and drop the references.
 */
package zzy.devicetool.ui.setting;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.R;
import com.google.android.material.button.MaterialButton;

public class OpinionActivity_ViewBinding implements Unbinder {
  public View addImgView;

  public View submitView;

  public View backView;

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    String viewName = StringDecryptor.decrypt("");
    target.list = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.opinion_list, viewName), R.id.opinion_list, viewName, RecyclerView.class);
    viewName = StringDecryptor.decrypt("");
    target.content = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.content, viewName), R.id.content, viewName, EditText.class);
    viewName = StringDecryptor.decrypt("");
    target.appointDescTextNum = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appointDescTextNum, viewName), R.id.appointDescTextNum, viewName, TextView.class);
    viewName = StringDecryptor.decrypt("");
    target.img = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img, viewName), R.id.img, viewName, ImageView.class);
    // The add-picture view serves twice: as the click source, and cast to ImageView as
    // appointAddImg, which handlePic hides after a pick.
    addImgView = ViewFinder.findRequiredView(source, R.id.add_img, StringDecryptor.decrypt(""));
    target.appointAddImg = ViewFinder.castView(addImgView, R.id.add_img, StringDecryptor.decrypt(""), ImageView.class);
    addImgView.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as add-picture: the raw view carries the listener, and the cast MaterialButton
    // fills target.submit.
    submitView = ViewFinder.findRequiredView(source, R.id.submit, StringDecryptor.decrypt(""));
    target.submit = ViewFinder.castView(submitView, R.id.submit, StringDecryptor.decrypt(""), MaterialButton.class);
    submitView.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // back has no field on the activity and is looked up only so its clicks reach onClick.
    backView = ViewFinder.findRequiredView(source, R.id.back, StringDecryptor.decrypt(""));
    backView.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Each listener is removed before its reference is cleared, so no bound view keeps calling
    // into a finished activity; unbind is meant to run once.
    addImgView.setOnClickListener(null);
    addImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
