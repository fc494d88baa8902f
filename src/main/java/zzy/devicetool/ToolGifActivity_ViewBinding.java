/*
 * Fills the nine annotated view fields of ToolGifActivity from a given root view, with one lookup
 * and one cast per field in the constructor. ButterKnife.bind in that activity's onCreate leads to
 * this constructor running with the decor view, so each id here must match a view in the layout it
 * inflated. unbind does nothing, so the fields keep their views.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ToolGifActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolGifActivity_ViewBinding(ToolGifActivity activity, View view) {
        String description = StringDecryptor.decrypt("");
        activity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, description), 2131231524, description, ViewGroup.class);
        description = StringDecryptor.decrypt("");
        activity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, description), 2131231735, description, Toolbar.class);
        description = StringDecryptor.decrypt("");
        activity.button1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230931, description), 2131230931, description, MaterialButton.class);
        description = StringDecryptor.decrypt("");
        activity.button2 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230932, description), 2131230932, description, MaterialButton.class);
        description = StringDecryptor.decrypt("");
        // card, card1 and card3 are bound here, though the activity's own code only changes the
        // visibility of card.
        activity.card = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230944, description), 2131230944, description, MaterialCardView.class);
        description = StringDecryptor.decrypt("");
        activity.card1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230945, description), 2131230945, description, MaterialCardView.class);
        description = StringDecryptor.decrypt("");
        activity.card3 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230947, description), 2131230947, description, MaterialCardView.class);
        description = StringDecryptor.decrypt("");
        activity.lj = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231290, description), 2131231290, description, TextView.class);
        description = StringDecryptor.decrypt("");
        // Uses the same id that the activity gives as a number in its @BindView for textView.
        activity.textView = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231692, description), 2131231692, description, AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
    }
}
