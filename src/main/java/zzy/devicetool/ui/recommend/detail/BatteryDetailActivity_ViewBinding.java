/*
 * Connects a BatteryDetailActivity to its inflated view tree. The constructor looks up each
 * annotated view by id, casts it to the field's type and stores it on the activity, then wires the
 * back and extra buttons to the activity's onClick. The two buttons are also kept in this object's
 * fields so that unbind can detach their listeners later. Because lookups go through Butter
 * Knife's Utils, a layout that lacks one of these ids, or holds a view of another type there,
 * makes construction throw instead of leaving a field null.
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
import zzy.devicetool.widget.WaveView;

public class BatteryDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public BatteryDetailActivity_ViewBinding(final BatteryDetailActivity target, View source) {
    // findRequiredView throws when the id is absent from source, and castView throws when the
    // found view is not a FrameLayout. The same pair of checks guards every field assigned below.
    target.adContainer = Utils.castView(
        Utils.findRequiredView(source, R.id.adContainer, StringDecryptor.decrypt("")), R.id.adContainer, StringDecryptor.decrypt(""), FrameLayout.class);
    target.adView = Utils.castView(
        Utils.findRequiredView(source, R.id.adView, StringDecryptor.decrypt("")), R.id.adView, StringDecryptor.decrypt(""), AdView.class);
    target.battery = Utils.castView(
        Utils.findRequiredView(source, R.id.battery, StringDecryptor.decrypt("")), R.id.battery, StringDecryptor.decrypt(""), WaveView.class);
    target.batteryNum = Utils.castView(
        Utils.findRequiredView(source, R.id.batteryNum, StringDecryptor.decrypt("")), R.id.batteryNum, StringDecryptor.decrypt(""), TextView.class);
    target.batteryValue = Utils.castView(
        Utils.findRequiredView(source, R.id.batteryValue, StringDecryptor.decrypt("")), R.id.batteryValue, StringDecryptor.decrypt(""), TextView.class);
    target.cdzt = Utils.castView(
        Utils.findRequiredView(source, R.id.cdzt, StringDecryptor.decrypt("")), R.id.cdzt, StringDecryptor.decrypt(""), TextView.class);
    target.jkzt = Utils.castView(
        Utils.findRequiredView(source, R.id.jkzt, StringDecryptor.decrypt("")), R.id.jkzt, StringDecryptor.decrypt(""), TextView.class);
    target.zrl = Utils.castView(
        Utils.findRequiredView(source, R.id.zrl, StringDecryptor.decrypt("")), R.id.zrl, StringDecryptor.decrypt(""), TextView.class);
    target.syrl = Utils.castView(
        Utils.findRequiredView(source, R.id.syrl, StringDecryptor.decrypt("")), R.id.syrl, StringDecryptor.decrypt(""), TextView.class);
    target.cdfs = Utils.castView(
        Utils.findRequiredView(source, R.id.cdfs, StringDecryptor.decrypt("")), R.id.cdfs, StringDecryptor.decrypt(""), TextView.class);
    target.dy = Utils.castView(
        Utils.findRequiredView(source, R.id.dy, StringDecryptor.decrypt("")), R.id.dy, StringDecryptor.decrypt(""), TextView.class);
    target.dcwd = Utils.castView(
        Utils.findRequiredView(source, R.id.dcwd, StringDecryptor.decrypt("")), R.id.dcwd, StringDecryptor.decrypt(""), TextView.class);
    target.lx = Utils.castView(
        Utils.findRequiredView(source, R.id.lx, StringDecryptor.decrypt("")), R.id.lx, StringDecryptor.decrypt(""), TextView.class);
    // One local is reused for both buttons. Each button is stored in a field before its listener
    // is set, so unbind can reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.backButton, StringDecryptor.decrypt(""));
    backButton = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // them after the previous click. A double tap therefore calls onClick once, and the clicked
    // view is passed on so onClick can switch on its id.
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
    // Must run at most once, because after the first call both fields are null and a second call
    // would throw. Views assigned onto the target are left as they are.
    backButton.setOnClickListener(null);
    backButton = null;
    extraButton.setOnClickListener(null);
    extraButton = null;
  }

  public View backButton;

  public View extraButton;
}
