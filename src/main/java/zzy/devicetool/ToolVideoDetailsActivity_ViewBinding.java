/*
 * Binds the views of the video details screen into public fields of a ToolVideoDetailsActivity.
 * The constructor does all the work: each field is looked up by resource ID inside the source view
 * and cast to its widget type through ViewFinder. The root, toolbar, image, list, collapsing
 * toolbar and tabs are bound in that order. unbind releases nothing, so the fields keep their
 * views.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class ToolVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread, after the target's layout exists under source. The same ID and
   * description string go to both the lookup and the cast, so both steps report against the same
   * view.
   */
  @UiThread
  public ToolVideoDetailsActivity_ViewBinding(ToolVideoDetailsActivity target, View source) {
    String rootDesc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, rootDesc), 2131231524, rootDesc, ViewGroup.class);
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, toolbarDesc), 2131231735, toolbarDesc, Toolbar.class);
    String imageViewDesc = StringDecryptor.decrypt("");
    target.imageView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231184, imageViewDesc), 2131231184, imageViewDesc, ImageView.class);
    String rvDesc = StringDecryptor.decrypt("");
    target.rv = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231531, rvDesc), 2131231531, rvDesc, RecyclerView.class);
    String collapsingDesc = StringDecryptor.decrypt("");
    target.collapsingToolbarLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231736, collapsingDesc), 2131231736, collapsingDesc, CollapsingToolbarLayout.class);
    String tabsDesc = StringDecryptor.decrypt("");
    target.tabs = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231657, tabsDesc), 2131231657, tabsDesc, TabLayout.class);
  }

  /**
   * Empty body, so the target's fields are not cleared on unbind.
   */
  @Override
  public void unbind() {
  }
}
