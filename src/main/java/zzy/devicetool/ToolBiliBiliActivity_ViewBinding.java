/*
 * Fills the view fields of a ToolBiliBiliActivity from an inflated view tree. For each of the
 * eight fields it gets a description string from StringDecryptor.decrypt. It finds the view with
 * the field's id under the given root via ViewFinder.findRequiredView, then casts it to the
 * declared type with ViewFinder.castView. unbind is empty, so the fields keep their views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolBiliBiliActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolBiliBiliActivity_ViewBinding(ToolBiliBiliActivity toolBiliBiliActivity, View view) {
        String rootDesc = StringDecryptor.decrypt("");
        toolBiliBiliActivity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, rootDesc), 2131231524, rootDesc, ViewGroup.class);
        String toolbarDesc = StringDecryptor.decrypt("");
        toolBiliBiliActivity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, toolbarDesc), 2131231735, toolbarDesc, Toolbar.class);
        String cardDesc = StringDecryptor.decrypt("");
        toolBiliBiliActivity.card = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230944, cardDesc), 2131230944, cardDesc, MaterialCardView.class);
        String imageViewDesc = StringDecryptor.decrypt("");
        // The cast is given ImageView.class, so the layout must place an ImageView or subclass
        // under this id.
        toolBiliBiliActivity.imageView = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231174, imageViewDesc), 2131231174, imageViewDesc, ImageView.class);
        String layoutDesc = StringDecryptor.decrypt("");
        toolBiliBiliActivity.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231683, layoutDesc), 2131231683, layoutDesc, TextInputLayout.class);
        String editTextDesc = StringDecryptor.decrypt("");
        toolBiliBiliActivity.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231678, editTextDesc), 2131231678, editTextDesc, TextInputEditText.class);
        String fabDesc = StringDecryptor.decrypt("");
        toolBiliBiliActivity.fab = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231094, fabDesc), 2131231094, fabDesc, MaterialButton.class);
        String button3Desc = StringDecryptor.decrypt("");
        // button3 is cast to MaterialButton, the same type as fab, but comes from its own id.
        toolBiliBiliActivity.button3 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230933, button3Desc), 2131230933, button3Desc, MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}
