/*
 * Binds MemoryDetailActivity's views in the pattern ButterKnife generates. The constructor looks
 * up each required view in source by id, casts it to its declared type and stores it in the
 * matching public field of the target activity. It then attaches debounced click listeners to the
 * back and menu buttons, and both forward to target.onClick. Before each lookup sourceName is
 * reassigned to a description used in Utils' error messages. Every id must exist in the layout
 * with the expected type, or construction fails.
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

public class MemoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so that the listeners attached below stay reachable from this binder.
     */
    public View backButton;
    public View menuButton;
    
    @UiThread
    public MemoryDetailActivity_ViewBinding(final MemoryDetailActivity target, View source) {
     super();
     String sourceName;
     // This description is used only to word the error if the lookup below fails.
     sourceName = StringDecryptor.decrypt("");
     // findRequiredView fails when the id is missing from source, and castView fails when the view
     // is not a FrameLayout. Either way the remaining fields are never assigned.
     target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.ad_container, sourceName), R.id.ad_container, sourceName, FrameLayout.class);
     sourceName = StringDecryptor.decrypt("");
     // The AdView is cast to its concrete class because BaseActivity.loadBannerAd receives this
     // exact field.
     target.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, sourceName), R.id.adView, sourceName, AdView.class);
     sourceName = StringDecryptor.decrypt("");
     // The TextView lookups below all follow the same find-then-cast order. A missing view partway
     // through leaves every later field null on the target.
     target.znc = Utils.castView(Utils.findRequiredView(source, R.id.znc, sourceName), R.id.znc, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.kync = Utils.castView(Utils.findRequiredView(source, R.id.kync, sourceName), R.id.kync, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.zync = Utils.castView(Utils.findRequiredView(source, R.id.zync, sourceName), R.id.zync, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.hcdx = Utils.castView(Utils.findRequiredView(source, R.id.hcdx, sourceName), R.id.hcdx, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.gshc = Utils.castView(Utils.findRequiredView(source, R.id.gshc, sourceName), R.id.gshc, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.gshcjhkj = Utils.castView(Utils.findRequiredView(source, R.id.gshcjhkj, sourceName), R.id.gshcjhkj, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.Active = Utils.castView(Utils.findRequiredView(source, R.id.Active, sourceName), R.id.Active, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.Inactive = Utils.castView(Utils.findRequiredView(source, R.id.Inactive, sourceName), R.id.Inactive, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.SwapTotal = Utils.castView(Utils.findRequiredView(source, R.id.SwapTotal, sourceName), R.id.SwapTotal, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.SwapFree = Utils.castView(Utils.findRequiredView(source, R.id.SwapFree, sourceName), R.id.SwapFree, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.Dirty = Utils.castView(Utils.findRequiredView(source, R.id.Dirty, sourceName), R.id.Dirty, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.Writeback = Utils.castView(Utils.findRequiredView(source, R.id.Writeback, sourceName), R.id.Writeback, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.AnonPages = Utils.castView(Utils.findRequiredView(source, R.id.AnonPages, sourceName), R.id.AnonPages, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.Mapped = Utils.castView(Utils.findRequiredView(source, R.id.Mapped, sourceName), R.id.Mapped, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.Slab = Utils.castView(Utils.findRequiredView(source, R.id.Slab, sourceName), R.id.Slab, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.SReclaimable = Utils.castView(Utils.findRequiredView(source, R.id.SReclaimable, sourceName), R.id.SReclaimable, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.SUnreclaim = Utils.castView(Utils.findRequiredView(source, R.id.SUnreclaim, sourceName), R.id.SUnreclaim, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.PageTables = Utils.castView(Utils.findRequiredView(source, R.id.PageTables, sourceName), R.id.PageTables, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.NFS_Unstable = Utils.castView(Utils.findRequiredView(source, R.id.NFS_Unstable, sourceName), R.id.NFS_Unstable, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     // Cast to the custom WaveView, whose setters initData calls; a plain View at this id would
     // fail the cast.
     target.memory = Utils.castView(Utils.findRequiredView(source, R.id.memory, sourceName), R.id.memory, sourceName, WaveView.class);
     sourceName = StringDecryptor.decrypt("");
     target.memoryNum = Utils.castView(Utils.findRequiredView(source, R.id.memory_num, sourceName), R.id.memory_num, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     target.memoryValue = Utils.castView(Utils.findRequiredView(source, R.id.memory_value, sourceName), R.id.memory_value, sourceName, TextView.class);
     sourceName = StringDecryptor.decrypt("");
     // Kept as a plain View because it only needs a click listener, not a typed field on the
     // activity.
     backButton = Utils.findRequiredView(source, R.id.button_back, sourceName);
     // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
     // quick double tap reaches onClick once.
     backButton.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View source) {
             // The clicked view is passed through unchanged so that onClick can switch on its id.
             target.onClick(source);
         }
     });
     sourceName = StringDecryptor.decrypt("");
     menuButton = Utils.findRequiredView(source, R.id.button_menu, sourceName);
     // Same debounced forwarding as the back button, reaching the menu branch of onClick.
     menuButton.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View source) {
             target.onClick(source);
         }
     });
    }

    /**
     * No field or listener is cleared here, so the target keeps its view references after this
     * call.
     */
    @Override
    public void unbind() {
    }
}
