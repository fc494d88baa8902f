/*
 * Wires a CpuDetailActivity to its inflated layout. The constructor looks up each required child
 * of source by its R.id constant, casts it to the type of the matching target field and stores it
 * there. It then attaches listeners to two buttons, and each listener forwards its click to
 * target.onClick. All the work happens once, in the constructor, which is marked to run on the UI
 * thread.
 */
package zzy.devicetool.ui.recommend.detail;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;
import zzy.devicetool.widget.WaveView;

public class CpuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor to the two views that get click listeners; every other looked-up
   * view goes straight into a field of target instead.
   */
  public View backButton;
  public View actionButton;

  @UiThread
  public CpuDetailActivity_ViewBinding(CpuDetailActivity target, View source) {
    // Each view's lookup and its cast receive the same description string, which is decoded afresh
    // before every view; castView converts the found View to the field's class, here FrameLayout,
    // AdView, WaveView or TextView.
    String description = StringDecryptor.decrypt("");
    // Assigns straight into target's fields, so these fields in CpuDetailActivity cannot be
    // private, and renaming one there means renaming it here too.
    target.adContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ad_container, description), R.id.ad_container, description, FrameLayout.class);
    description = StringDecryptor.decrypt("");
    target.adView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.adView, description), R.id.adView, description, AdView.class);
    description = StringDecryptor.decrypt("");
    target.cpu = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cpu, description), R.id.cpu, description, WaveView.class);
    description = StringDecryptor.decrypt("");
    target.cpuNum = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cpuNum, description), R.id.cpuNum, description, TextView.class);
    description = StringDecryptor.decrypt("");
    target.cpuValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.cpuValue, description), R.id.cpuValue, description, TextView.class);
    description = StringDecryptor.decrypt("");
    target.zuidapinlv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.zuidapinlv, description), R.id.zuidapinlv, description, TextView.class);
    description = StringDecryptor.decrypt("");
    target.zuixiaopinlv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.zuixiaopinlv, description), R.id.zuixiaopinlv, description, TextView.class);
    description = StringDecryptor.decrypt("");
    target.hexinshu = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hexinshu, description), R.id.hexinshu, description, TextView.class);
    description = StringDecryptor.decrypt("");
    target.mingcheng = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mingcheng, description), R.id.mingcheng, description, TextView.class);
    description = StringDecryptor.decrypt("");
    target.zhilingji = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.zhilingji, description), R.id.zhilingji, description, TextView.class);
    description = StringDecryptor.decrypt("");
    target.zhilingji2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.zhilingji2, description), R.id.zhilingji2, description, TextView.class);
    description = StringDecryptor.decrypt("");
    target.zhuban = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.zhuban, description), R.id.zhuban, description, TextView.class);
    description = StringDecryptor.decrypt("");
    target.chanpingmingc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chanpingmingc, description), R.id.chanpingmingc, description, TextView.class);
    // One local is reused for both buttons: each found view is stored in its own field before the
    // variable moves on to the next lookup.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.backButton, StringDecryptor.decrypt(""));
    backButton = view;
    // The anonymous listener captures target, so target must stay effectively final; it passes the
    // clicked view so the shared onClick can tell the two buttons apart.
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The view found under R.id.extraButton is kept in actionButton, not in a field named after
    // its id.
    view = ViewFinder.findRequiredView(source, R.id.extraButton, StringDecryptor.decrypt(""));
    actionButton = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
