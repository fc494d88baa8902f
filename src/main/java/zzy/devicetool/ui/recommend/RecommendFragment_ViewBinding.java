/*
 * Binds the views of a RecommendFragment layout into that fragment's fields and sends clicks from
 * five of them to the fragment's onClick. The constructor looks up each id in the source view,
 * casts it to the field's type and assigns it. For the clickable views it also keeps the view in a
 * public field of this binder. unbind reverses this: it drops the target, nulls every field it set
 * on the fragment, then detaches the listeners through the kept views. It can run only once per
 * binder, after the constructor.
 */
package zzy.devicetool.ui.recommend;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecoder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.widget.WaveView;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private RecommendFragment target;

  /**
   * Same object as target.comment. It is kept here because unbind nulls the fragment's field
   * before removing the listener, so this reference is the only way to reach that listener.
   */
  public View commentView;

  /**
   * Like commentView, this is the view behind target.cpu, held so its listener can be removed.
   */
  public View cpuView;

  public View memoryView;

  public View batteryView;

  public View storeView;

  /**
   * Each lookup below finds the view by id in source, then casts that same view with the same id
   * to the declared class of the field it fills.
   */
  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    // Reused for every lookup, so an assignment such as commentView = view must come right after
    // its own lookup and before the next one.
    View view;
    view = ViewFinder.findRequiredView(source, 2131231126, StringDecoder.decrypt(""));
    target.foundList = ViewFinder.castView(view, 2131231126, StringDecoder.decrypt(""), RecyclerView.class);
    view = ViewFinder.findRequiredView(source, 2131231467, StringDecoder.decrypt(""));
    target.picList = ViewFinder.castView(view, 2131231467, StringDecoder.decrypt(""), RecyclerView.class);
    view = ViewFinder.findRequiredView(source, 2131231507, StringDecoder.decrypt(""));
    target.recommendList = ViewFinder.castView(view, 2131231507, StringDecoder.decrypt(""), RecyclerView.class);
    view = ViewFinder.findRequiredView(source, 2131230839, StringDecoder.decrypt(""));
    target.adContainer = ViewFinder.castView(view, 2131230839, StringDecoder.decrypt(""), FrameLayout.class);
    view = ViewFinder.findRequiredView(source, 2131230842, StringDecoder.decrypt(""));
    target.adView = ViewFinder.castView(view, 2131230842, StringDecoder.decrypt(""), AdView.class);
    view = ViewFinder.findRequiredView(source, 2131230997, StringDecoder.decrypt(""));
    target.comment = ViewFinder.castView(view, 2131230997, StringDecoder.decrypt(""), ImageView.class);
    commentView = view;
    // The anonymous handler captures the final target parameter, so the view keeps the fragment
    // reachable until unbind clears the listener.
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same target.onClick, which has to tell them apart
        // by v's id.
        target.onClick(v);
      }
    });
    // box is bound but gets no listener, unlike the WaveView cells around it.
    view = ViewFinder.findRequiredView(source, 2131230917, StringDecoder.decrypt(""));
    target.box = ViewFinder.castView(view, 2131230917, StringDecoder.decrypt(""), LinearLayout.class);
    view = ViewFinder.findRequiredView(source, 2131231016, StringDecoder.decrypt(""));
    target.cpu = ViewFinder.castView(view, 2131231016, StringDecoder.decrypt(""), WaveView.class);
    cpuView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cpu cell has two TextViews beside its WaveView. memory, battery and store repeat the
    // same three-field pattern with their own ids.
    view = ViewFinder.findRequiredView(source, 2131231017, StringDecoder.decrypt(""));
    target.cpuNum = ViewFinder.castView(view, 2131231017, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131231019, StringDecoder.decrypt(""));
    target.cpuValue = ViewFinder.castView(view, 2131231019, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131231353, StringDecoder.decrypt(""));
    target.memory = ViewFinder.castView(view, 2131231353, StringDecoder.decrypt(""), WaveView.class);
    memoryView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131231354, StringDecoder.decrypt(""));
    target.memoryNum = ViewFinder.castView(view, 2131231354, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131231356, StringDecoder.decrypt(""));
    target.memoryValue = ViewFinder.castView(view, 2131231356, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131230893, StringDecoder.decrypt(""));
    target.battery = ViewFinder.castView(view, 2131230893, StringDecoder.decrypt(""), WaveView.class);
    batteryView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131230895, StringDecoder.decrypt(""));
    target.batteryNum = ViewFinder.castView(view, 2131230895, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131230897, StringDecoder.decrypt(""));
    target.batteryValue = ViewFinder.castView(view, 2131230897, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131231634, StringDecoder.decrypt(""));
    target.store = ViewFinder.castView(view, 2131231634, StringDecoder.decrypt(""), WaveView.class);
    storeView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131231635, StringDecoder.decrypt(""));
    target.storeNum = ViewFinder.castView(view, 2131231635, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131231637, StringDecoder.decrypt(""));
    target.storeValue = ViewFinder.castView(view, 2131231637, StringDecoder.decrypt(""), TextView.class);
    // The remaining fields are plain lookups with no listener, so unbind only nulls them.
    view = ViewFinder.findRequiredView(source, 2131231059, StringDecoder.decrypt(""));
    target.downValue = ViewFinder.castView(view, 2131231059, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131231810, StringDecoder.decrypt(""));
    target.upValue = ViewFinder.castView(view, 2131231810, StringDecoder.decrypt(""), TextView.class);
    view = ViewFinder.findRequiredView(source, 2131230974, StringDecoder.decrypt(""));
    target.chartBox = ViewFinder.castView(view, 2131230974, StringDecoder.decrypt(""), LinearLayout.class);
    view = ViewFinder.findRequiredView(source, 2131230894, StringDecoder.decrypt(""));
    target.batteryLayout = ViewFinder.castView(view, 2131230894, StringDecoder.decrypt(""), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the rest of the
    // teardown runs.
    RecommendFragment target = this.target;
    // A second call finds null here and throws before touching any view, since the kept view
    // fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Covers every field the constructor assigned on the fragment, so none of these views stays
    // reachable from it through this binding.
    target.foundList = null;
    target.picList = null;
    target.recommendList = null;
    target.adContainer = null;
    target.adView = null;
    target.comment = null;
    target.box = null;
    target.cpu = null;
    target.cpuNum = null;
    target.cpuValue = null;
    target.memory = null;
    target.memoryNum = null;
    target.memoryValue = null;
    target.battery = null;
    target.batteryNum = null;
    target.batteryValue = null;
    target.store = null;
    target.storeNum = null;
    target.storeValue = null;
    target.downValue = null;
    target.upValue = null;
    target.chartBox = null;
    target.batteryLayout = null;

    // Removing each listener drops the captured fragment reference. Each kept view field is then
    // nulled, so this binder holds no views either.
    commentView.setOnClickListener(null);
    commentView = null;
    cpuView.setOnClickListener(null);
    cpuView = null;
    memoryView.setOnClickListener(null);
    memoryView = null;
    batteryView.setOnClickListener(null);
    batteryView = null;
    storeView.setOnClickListener(null);
    storeView = null;
  }
}
