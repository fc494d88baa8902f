/*
 * Fills the activity's seven view fields from its layout; ButterKnife.bind(this, decor view) in
 * onCreate uses this class. For each field, the constructor passes the view id, a description
 * string and the expected class to ViewFinder and stores the result in the matching field. The
 * fields must stay public because they are assigned from this separate class.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ToolColorPictureActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolColorPictureActivity_ViewBinding(ToolColorPictureActivity target, View source) {
    // Each description is made by StringDecryptor just before its lookup and is passed to both the
    // find call and the cast call.
    String rootDesc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.root, rootDesc), R.id.root,
            rootDesc, ViewGroup.class);
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.toolbar, toolbarDesc), R.id.toolbar,
            toolbarDesc, Toolbar.class);
    String ysDesc = StringDecryptor.decrypt("");
    target.ys = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.ys, ysDesc), R.id.ys,
            ysDesc, MaterialCardView.class);
    String ys1Desc = StringDecryptor.decrypt("");
    target.ys1 = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.ys1, ys1Desc), R.id.ys1,
            ys1Desc, MaterialCardView.class);
    String imgDesc = StringDecryptor.decrypt("");
    target.img = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.img, imgDesc), R.id.img,
            imgDesc, ImageView.class);
    String seekbar1Desc = StringDecryptor.decrypt("");
    // The seek bars are cast to DiscreteSeekBar because the activity attaches that class's
    // progress listeners to them.
    target.seekbar1 = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.seekbar1, seekbar1Desc), R.id.seekbar1,
            seekbar1Desc, DiscreteSeekBar.class);
    String seekbar2Desc = StringDecryptor.decrypt("");
    target.seekbar2 = ViewFinder.castView(
        ViewFinder.findRequiredView(source, R.id.seekbar2, seekbar2Desc), R.id.seekbar2,
            seekbar2Desc, DiscreteSeekBar.class);
  }

  /**
   * The body is empty, so the target keeps its view references after this call.
   */
  @Override
  public void unbind() {
  }
}
