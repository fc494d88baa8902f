/*
 * Assigns the five view fields of ToolWallpaper1Activity from the given source view, finding each
 * by its resource id and casting it through ViewFinder to the field's type. The ids match the
 * @BindView annotations on the activity's fields, so a changed id has to be changed in both
 * places. unbind does nothing, so the fields keep their views.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToolWallpaper1Activity_ViewBinding implements Unbinder {
  @UiThread
  public ToolWallpaper1Activity_ViewBinding(ToolWallpaper1Activity target, View source) {
    String desc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findView(source, ((2131231735)), desc), ((2131231735)), desc, Toolbar.class);
    desc = StringDecryptor.decrypt("");
    target.adContainer = ViewFinder.castView(ViewFinder.findView(source, ((2131230839)), desc), ((2131230839)), desc, FrameLayout.class);
    desc = StringDecryptor.decrypt("");
    target.adView = ViewFinder.castView(ViewFinder.findView(source, ((2131230842)), desc), ((2131230842)), desc, AdView.class);
    desc = StringDecryptor.decrypt("");
    target.rv = ViewFinder.castView(ViewFinder.findView(source, ((2131231531)), desc), ((2131231531)), desc, RecyclerView.class);
    desc = StringDecryptor.decrypt("");
    // srl is the SmartRefreshLayout on which initData registers loadMore and whose children the
    // first page's transition animates.
    target.srl = ViewFinder.castView(ViewFinder.findView(source, ((2131231612)), desc), ((2131231612)), desc, SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
