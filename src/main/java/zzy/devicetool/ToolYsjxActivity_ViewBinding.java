/*
 * Looks up eight required child views of the given root by id and stores each one, cast to its
 * widget type, in a field of the activity. Butter Knife's Utils throw an error that names the view
 * if an id is not found or the view has another type. The constructor does all the work in one
 * pass. unbind has nothing to clear, so the activity fields keep their references.
 */
package zzy.devicetool;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolYsjxActivity_ViewBinding implements Unbinder {
    /**
     * Must run on the UI thread, and view must hold all eight ids; if a lookup throws, the fields
     * after it stay unassigned.
     */
    @UiThread
    public ToolYsjxActivity_ViewBinding(ToolYsjxActivity activity, View view) {
        // The name string is used only in the error message that findRequiredView and castView
        // build when a lookup or a cast fails.
        String rootName = StringDecryptor.decrypt("");
        View rootView = Utils.findRequiredView(view, 2131231524, rootName);
        activity.root = Utils.castView(rootView, 2131231524, rootName, ViewGroup.class);

        String toolbarName = StringDecryptor.decrypt("");
        View toolbarView = Utils.findRequiredView(view, 2131231735, toolbarName);
        activity.toolbar = Utils.castView(toolbarView, 2131231735, toolbarName, Toolbar.class);

        String inputLayoutName = StringDecryptor.decrypt("");
        View inputLayoutView = Utils.findRequiredView(view, 2131231683, inputLayoutName);
        activity.textInputLayout = Utils.castView(inputLayoutView, 2131231683, inputLayoutName, TextInputLayout.class);

        String inputEditTextName = StringDecryptor.decrypt("");
        View inputEditTextView = Utils.findRequiredView(view, 2131231678, inputEditTextName);
        activity.textInputEditText = Utils.castView(inputEditTextView, 2131231678, inputEditTextName, TextInputEditText.class);

        String fabName = StringDecryptor.decrypt("");
        View fabView = Utils.findRequiredView(view, 2131231094, fabName);
        activity.fab = Utils.castView(fabView, 2131231094, fabName, MaterialButton.class);

        String textViewName = StringDecryptor.decrypt("");
        View textViewView = Utils.findRequiredView(view, 2131231692, textViewName);
        activity.textView = Utils.castView(textViewView, 2131231692, textViewName, AutoCompleteTextView.class);

        String cardName = StringDecryptor.decrypt("");
        // card and copy are both MaterialCardView, so only their ids tell them apart.
        View cardView = Utils.findRequiredView(view, 2131230944, cardName);
        activity.card = Utils.castView(cardView, 2131230944, cardName, MaterialCardView.class);

        String copyName = StringDecryptor.decrypt("");
        View copyView = Utils.findRequiredView(view, 2131231013, copyName);
        activity.copy = Utils.castView(copyView, 2131231013, copyName, MaterialCardView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }

}
