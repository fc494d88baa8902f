/*
 * Binds the video wallpaper screen's views into public fields of a ToolVideoWallpaperActivity. It
 * covers the root, toolbar, both buttons, the card, the path text and the toggle group. Each is
 * found by resource ID in the source view and cast by ViewFinder to its widget type. The toggle is
 * bound last here, though it comes third in the activity's annotations, and the order does not
 * matter since each lookup stands alone. unbind does nothing, so the fields stay set.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public class ToolVideoWallpaperActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread after the wallpaper layout is inflated under source; every ID passes
   * with its description to both lookup and cast.
   */
  @UiThread
  public ToolVideoWallpaperActivity_ViewBinding(ToolVideoWallpaperActivity target, View source) {
    String rootDesc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, rootDesc), 2131231524, rootDesc, ViewGroup.class);
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, toolbarDesc), 2131231735, toolbarDesc, Toolbar.class);
    String button1Desc = StringDecryptor.decrypt("");
    target.button1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230931, button1Desc), 2131230931, button1Desc, MaterialButton.class);
    String button2Desc = StringDecryptor.decrypt("");
    target.button2 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230932, button2Desc), 2131230932, button2Desc, MaterialButton.class);
    String cardDesc = StringDecryptor.decrypt("");
    target.card = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230944, cardDesc), 2131230944, cardDesc, MaterialCardView.class);
    String ljDesc = StringDecryptor.decrypt("");
    target.lj = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231290, ljDesc), 2131231290, ljDesc, TextView.class);
    String toggleDesc = StringDecryptor.decrypt("");
    target.toggle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231734, toggleDesc), 2131231734, toggleDesc, MaterialButtonToggleGroup.class);
  }

  /**
   * Holds no state, so there is nothing to release.
   */
  @Override
  public void unbind() {
  }
}
