/*
 * Assigns AboutActivity's version text and logo from the layout, casting each to its widget type,
 * and routes clicks on the back view to the activity's onClick. Only the back view is kept in a
 * field, because it is the one thing unbind has to detach.
 */
package zzy.devicetool.ui.setting;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.bytedance.sdk.openadsdk.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public View backView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    // Each lookup pairs a resource id with one name string, and the same string is reused for
    // finding and casting that view.
    String viewName = StringDecryptor.decrypt("");
    target.aboutVersion = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.about_version, viewName), R.id.about_version, viewName, TextView.class);
    viewName = StringDecryptor.decrypt("");
    target.about_logo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.about_logo, viewName), R.id.about_logo, viewName, ImageView.class);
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
    // unbind is meant to run once: the listener is removed before the reference is cleared, so the
    // view stops calling into the activity, and backView is null afterwards.
    backView.setOnClickListener(null);
    backView = null;
  }
}
