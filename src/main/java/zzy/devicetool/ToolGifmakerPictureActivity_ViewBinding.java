/*
 * Fills six view fields of a ToolGifmakerPictureActivity from a given root view: the root group,
 * the toolbar, a text input layout with its edit text, a button held in the field fab, and a
 * RecyclerView. Each field is looked up by id under view and cast to its declared type, in order,
 * during construction, and unbind does nothing.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolGifmakerPictureActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolGifmakerPictureActivity_ViewBinding(ToolGifmakerPictureActivity activity, View view) {
        String description = StringDecryptor.decrypt("");
        activity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, description), 2131231524, description, ViewGroup.class);
        description = StringDecryptor.decrypt("");
        activity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, description), 2131231735, description, Toolbar.class);
        description = StringDecryptor.decrypt("");
        activity.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231683, description), 2131231683, description, TextInputLayout.class);
        description = StringDecryptor.decrypt("");
        activity.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231678, description), 2131231678, description, TextInputEditText.class);
        description = StringDecryptor.decrypt("");
        // The field is named fab but is bound and cast as a MaterialButton.
        activity.fab = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231094, description), 2131231094, description, MaterialButton.class);
        description = StringDecryptor.decrypt("");
        activity.rv = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231531, description), 2131231531, description, RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
