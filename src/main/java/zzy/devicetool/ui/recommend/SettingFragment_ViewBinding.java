/*
 * Binds SettingFragment's fields and wires its nine click targets to the fragment's onClick,
 * matching the ids in its @OnClick annotation. The constructor finds each view by id, casts it for
 * the eight fields it assigns, and keeps every clickable view in a public field. Seven of those
 * clickable views are click-only and never reach the fragment. unbind clears the target, nulls the
 * eight fragment fields, then removes every listener through the kept views, so it can run once,
 * after construction.
 */
package zzy.devicetool.ui.recommend;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecoder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.suke.widget.SwitchButton;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null to reject a second call.
   */
  private SettingFragment target;

  /**
   * Same view as target.mIcpLayout. It is kept because unbind nulls that field before clearing
   * this listener.
   */
  public View icpLayoutView;

  public View joinBoxView;

  /**
   * From here on, the kept views exist only in this binder, so these fields are the only path to
   * their listeners.
   */
  public View tipView;

  public View shareView;

  public View privacyView;

  public View protocolView;

  public View aboutView;

  public View scoreView;

  public View joinLinkView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, 2131230839, StringDecoder.decrypt(""));
    target.infoAdContainer = ViewFinder.castView(view, 2131230839, StringDecoder.decrypt(""), FrameLayout.class);
    view = ViewFinder.findRequiredView(source, 2131230842, StringDecoder.decrypt(""));
    target.adView = ViewFinder.castView(view, 2131230842, StringDecoder.decrypt(""), AdView.class);
    view = ViewFinder.findRequiredView(source, 2131231237, StringDecoder.decrypt(""));
    target.join = ViewFinder.castView(view, 2131231237, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131230901, StringDecoder.decrypt(""));
    target.bgImg = ViewFinder.castView(view, 2131230901, StringDecoder.decrypt(""), ImageView.class);
    view = ViewFinder.findRequiredView(source, 2131231769, StringDecoder.decrypt(""));
    target.mTextView = ViewFinder.castView(view, 2131231769, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131231506, StringDecoder.decrypt(""));
    // The switch is only bound here. Its change listener is set by the fragment, not by this
    // binder.
    target.recommendAdsSwitch = ViewFinder.castView(view, 2131231506, StringDecoder.decrypt(""), SwitchButton.class);
    view = ViewFinder.findRequiredView(source, 2131231311, StringDecoder.decrypt(""));
    target.mIcpLayout = ViewFinder.castView(view, 2131231311, StringDecoder.decrypt(""), LinearLayout.class);
    icpLayoutView = view;
    // Sets only a click listener. The long-press listener on this same view comes from
    // SettingFragment.initData, and unbind does not clear it.
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131231238, StringDecoder.decrypt(""));
    target.joinBox = ViewFinder.castView(view, 2131231238, StringDecoder.decrypt(""), RelativeLayout.class);
    joinBoxView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only targets are found but not cast, since no fragment field receives them.
    view = ViewFinder.findRequiredView(source, 2131230987, StringDecoder.decrypt(""));
    tipView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        // Each handler captures the final target parameter, keeping the fragment reachable from
        // the view until unbind clears the listener.
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131231504, StringDecoder.decrypt(""));
    shareView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131231477, StringDecoder.decrypt(""));
    privacyView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131231487, StringDecoder.decrypt(""));
    protocolView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131230771, StringDecoder.decrypt(""));
    aboutView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131231571, StringDecoder.decrypt(""));
    scoreView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131231097, StringDecoder.decrypt(""));
    joinLinkView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second call throws here, before touching the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fields the constructor assigned are cleared. The click-only views were never
    // stored on the fragment.
    target.infoAdContainer = null;
    target.adView = null;
    target.join = null;
    target.bgImg = null;
    target.mTextView = null;
    target.recommendAdsSwitch = null;
    target.mIcpLayout = null;
    target.joinBox = null;

    // Removing each listener drops the handler and its captured fragment, and the kept reference
    // is then nulled.
    icpLayoutView.setOnClickListener(null);
    icpLayoutView = null;
    joinBoxView.setOnClickListener(null);
    joinBoxView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    joinLinkView.setOnClickListener(null);
    joinLinkView = null;
  }
}
