/*
 * Binds ToolExtractAudioActivity's views and its click handler. The constructor finds each
 * required view by id under source, casts it to the field's type, and assigns it to the target. It
 * then attaches a ClickHandler to one more view, and that handler forwards clicks to
 * target.onClick. unbind reverses only that listener.
 */
package zzy.devicetool;

import binding.util.ClickHandler;
import binding.util.ViewFinder;

import app.listeners.StringDecoder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ToolExtractAudioActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can detach the listener it was given. The other bound views are held only
   * by the target.
   */
  public View clickView;

  @UiThread
  public ToolExtractAudioActivity_ViewBinding(ToolExtractAudioActivity target, View source) {
    target.adContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230839, StringDecoder.decrypt("")), 2131230839, StringDecoder.decrypt(""), FrameLayout.class);
    target.adView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230842, StringDecoder.decrypt("")), 2131230842, StringDecoder.decrypt(""), AdView.class);
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, StringDecoder.decrypt("")), 2131231735, StringDecoder.decrypt(""), Toolbar.class);
    target.button1 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230931, StringDecoder.decrypt("")), 2131230931, StringDecoder.decrypt(""), MaterialButton.class);
    target.button2 = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230932, StringDecoder.decrypt("")), 2131230932, StringDecoder.decrypt(""), MaterialButton.class);
    target.card = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131230944, StringDecoder.decrypt("")), 2131230944, StringDecoder.decrypt(""), MaterialCardView.class);
    target.lj = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231290, StringDecoder.decrypt("")), 2131231290, StringDecoder.decrypt(""), TextView.class);
    // This id is the one case handled in ToolExtractAudioActivity.onClick. The activity's @OnClick
    // names no ids, so this line is what connects the view to that method.
    clickView = ViewFinder.findRequiredView(source, 2131231571, StringDecoder.decrypt(""));
    clickView.setOnClickListener(new ClickHandler() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  @Override
  public void unbind() {
    // Removing the listener first stops later clicks from reaching the activity. Clearing the
    // field then drops the view reference.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
