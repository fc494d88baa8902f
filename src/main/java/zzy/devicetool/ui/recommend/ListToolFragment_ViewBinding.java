/*
 * Looks up the fragment's four views by id in the inflated layout, casts each to its expected
 * class and stores it in the fragment's public fields, then sends search_view clicks to the
 * fragment's onClick. All lookups run in the constructor on the UI thread, so the fragment's
 * fields are filled once this object is built.
 */
package zzy.devicetool.ui.recommend;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.youth.banner.Banner;

import zzy.devicetool.R;

public class ListToolFragment_ViewBinding implements Unbinder {
  /**
   * Holds the search view that was given the click listener.
   */
  public View searchView;

  @UiThread
  public ListToolFragment_ViewBinding(final ListToolFragment target, View source) {

    // Each lookup passes the id and a decrypted description string to ViewFinder; findView returns
    // the view and castView receives the class it must have.
    String listDescription = StringDecryptor.decrypt("");
    target.list = ViewFinder.castView(ViewFinder.findView(source, R.id.list, listDescription),
        R.id.list, listDescription, RecyclerView.class);

    String bannerDescription = StringDecryptor.decrypt("");
    target.banner = ViewFinder.castView(ViewFinder.findView(source, R.id.banner, bannerDescription), R.id.banner, bannerDescription,
        Banner.class);

    String containerDescription = StringDecryptor.decrypt("");
    target.infoAdContainer = ViewFinder.castView(ViewFinder.findView(source, R.id.info_ad_container, containerDescription), R.id.info_ad_container, containerDescription,
        FrameLayout.class);

    String adViewDescription = StringDecryptor.decrypt("");
    target.adView = ViewFinder.castView(ViewFinder.findView(source, R.id.ad_view, adViewDescription), R.id.ad_view, adViewDescription, AdView.class);

    View view;
    view = ViewFinder.findView(source, R.id.search_view, StringDecryptor.decrypt(""));
    searchView = view;
    // Forwards the clicked view itself, so onClick sees R.id.search_view and takes its search
    // branch.
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  @UiThread
  public void unbind() {
  }
}
