/*
 * Fills the view fields of a ToolFontSizeActivity from a given root view: each of seven fields is
 * looked up by its resource id and cast to the field's declared type, one after another in the
 * constructor. All the work happens once, at construction, and the unbind method does nothing, so
 * the fields stay assigned afterwards.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public class ToolFontSizeActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolFontSizeActivity_ViewBinding(ToolFontSizeActivity activity, View view) {
        String description = StringDecryptor.decrypt("");
        // Each binding passes the same id and description to both the lookup and the cast, and
        // description is reassigned before every binding.
        activity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, description), 2131231524, description, ViewGroup.class);
        description = StringDecryptor.decrypt("");
        activity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, description), 2131231735, description, Toolbar.class);
        description = StringDecryptor.decrypt("");
        activity.toggle = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231734, description), 2131231734, description, MaterialButtonToggleGroup.class);
        description = StringDecryptor.decrypt("");
        activity.qx_card = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231498, description), 2131231498, description, MaterialCardView.class);
        description = StringDecryptor.decrypt("");
        activity.qx = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231495, description), 2131231495, description, MaterialButton.class);
        description = StringDecryptor.decrypt("");
        activity.button1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230931, description), 2131230931, description, MaterialButton.class);
        description = StringDecryptor.decrypt("");
        activity.button2 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230932, description), 2131230932, description, MaterialButton.class);
    }

    /**
     * Leaves the activity's fields as they are, still holding their views.
     */
    @Override
    public void unbind() {
    }
}
