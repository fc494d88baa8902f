/*
 * Fills the view fields of a ToolBdsllActivity when ButterKnife.bind(activity, view) runs, which
 * the activity does in onCreate with its decor view. For each field the constructor gets a
 * description string from StringDecryptor.decrypt and finds the view with that field's id under
 * the root. It then casts the view to the field's declared type through ViewFinder.castView. It
 * assigns the same eight fields that the activity declares with @BindView, using the same ids.
 * unbind is empty, so the fields stay assigned.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolBdsllActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolBdsllActivity_ViewBinding(ToolBdsllActivity toolBdsllActivity, View view) {
        String rootDesc = StringDecryptor.decrypt("");
        toolBdsllActivity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, rootDesc), 2131231524, rootDesc, ViewGroup.class);
        String toolbarDesc = StringDecryptor.decrypt("");
        toolBdsllActivity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, toolbarDesc), 2131231735, toolbarDesc, Toolbar.class);
        String layoutDesc = StringDecryptor.decrypt("");
        toolBdsllActivity.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231683, layoutDesc), 2131231683, layoutDesc, TextInputLayout.class);
        String editTextDesc = StringDecryptor.decrypt("");
        toolBdsllActivity.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231678, editTextDesc), 2131231678, editTextDesc, TextInputEditText.class);
        String fabDesc = StringDecryptor.decrypt("");
        // fab is the one field that onCreate does not look up again itself, so this assignment is
        // the only place it gets its view.
        toolBdsllActivity.fab = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231094, fabDesc), 2131231094, fabDesc, MaterialButton.class);
        String textViewDesc = StringDecryptor.decrypt("");
        toolBdsllActivity.textView = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231692, textViewDesc), 2131231692, textViewDesc, AutoCompleteTextView.class);
        String cardDesc = StringDecryptor.decrypt("");
        toolBdsllActivity.card = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230944, cardDesc), 2131230944, cardDesc, MaterialCardView.class);
        String copyDesc = StringDecryptor.decrypt("");
        toolBdsllActivity.copy = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231013, copyDesc), 2131231013, copyDesc, MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
