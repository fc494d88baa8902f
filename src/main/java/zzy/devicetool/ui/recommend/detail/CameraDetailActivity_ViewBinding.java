/*
 * Binds a CameraDetailActivity to its inflated view tree with Butter Knife. Each annotated view is
 * found by id, type-checked and stored on the activity, and the back and extra buttons are routed
 * to the activity's onClick. A failed lookup or cast throws during construction, so the activity
 * never receives a null bound field. The buttons are kept here so that unbind can remove their
 * listeners.
 */
package zzy.devicetool.ui.recommend.detail;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;

public class CameraDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public CameraDetailActivity_ViewBinding(final CameraDetailActivity target, View source) {
    target.adContainer = Utils.castView(
        Utils.findRequiredView(source, R.id.adContainer, StringDecryptor.decrypt("")), R.id.adContainer, StringDecryptor.decrypt(""), FrameLayout.class);
    target.adView = Utils.castView(
        Utils.findRequiredView(source, R.id.adView, StringDecryptor.decrypt("")), R.id.adView, StringDecryptor.decrypt(""), AdView.class);
    target.num = Utils.castView(
        Utils.findRequiredView(source, R.id.num, StringDecryptor.decrypt("")), R.id.num, StringDecryptor.decrypt(""), TextView.class);
    target.zjfbl = Utils.castView(
        Utils.findRequiredView(source, R.id.zjfbl, StringDecryptor.decrypt("")), R.id.zjfbl, StringDecryptor.decrypt(""), TextView.class);
    target.djms = Utils.castView(
        Utils.findRequiredView(source, R.id.djms, StringDecryptor.decrypt("")), R.id.djms, StringDecryptor.decrypt(""), TextView.class);
    target.fjxx = Utils.castView(
        Utils.findRequiredView(source, R.id.fjxx, StringDecryptor.decrypt("")), R.id.fjxx, StringDecryptor.decrypt(""), TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backButton, StringDecryptor.decrypt(""));
    backButton = view;
    // The debouncing listener drops clicks until the main thread re-enables them after the
    // previous click. It then passes the clicked view on, so onClick can tell the two buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extraButton, StringDecryptor.decrypt(""));
    extraButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // This method nulls its own fields, so only the first call succeeds and a repeated call throws
    // NullPointerException.
    backButton.setOnClickListener(null);
    backButton = null;
    extraButton.setOnClickListener(null);
    extraButton = null;
  }

  public View backButton;

  public View extraButton;
}
