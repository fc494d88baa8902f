/*
 * Fills the view fields of a ToolBase64Activity from a view tree that has already been inflated.
 * The constructor handles each field the same way. It takes a description string from
 * StringDecryptor.decrypt and looks up the view with that field's id under the given root through
 * ViewFinder.findRequiredView. It then passes the view to ViewFinder.castView with the field's
 * declared class, so the field gets a view of that type. unbind does no work, so the fields keep
 * their views after it is called.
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

public class ToolBase64Activity_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread because it reads the view tree. Each id goes to both the lookup and
     * the cast, so both calls refer to the same view.
     */
    @UiThread
    public ToolBase64Activity_ViewBinding(ToolBase64Activity toolBase64Activity, View view) {
        String rootDesc = StringDecryptor.decrypt("");
        toolBase64Activity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, rootDesc), 2131231524, rootDesc, ViewGroup.class);
        String toolbarDesc = StringDecryptor.decrypt("");
        toolBase64Activity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, toolbarDesc), 2131231735, toolbarDesc, Toolbar.class);
        String layoutDesc = StringDecryptor.decrypt("");
        toolBase64Activity.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231683, layoutDesc), 2131231683, layoutDesc, TextInputLayout.class);
        String editTextDesc = StringDecryptor.decrypt("");
        toolBase64Activity.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231678, editTextDesc), 2131231678, editTextDesc, TextInputEditText.class);
        String button1Desc = StringDecryptor.decrypt("");
        toolBase64Activity.button1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230931, button1Desc), 2131230931, button1Desc, MaterialButton.class);
        String button2Desc = StringDecryptor.decrypt("");
        toolBase64Activity.button2 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230932, button2Desc), 2131230932, button2Desc, MaterialButton.class);
        String textViewDesc = StringDecryptor.decrypt("");
        // The cast is given AutoCompleteTextView.class, so the layout must hold that class or a
        // subclass under this id.
        toolBase64Activity.textView = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231692, textViewDesc), 2131231692, textViewDesc, AutoCompleteTextView.class);
        String cardDesc = StringDecryptor.decrypt("");
        toolBase64Activity.card = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131230944, cardDesc), 2131230944, cardDesc, MaterialCardView.class);
        String copyDesc = StringDecryptor.decrypt("");
        // card and copy share the MaterialCardView type but are bound from different ids, so
        // swapping the ids would swap which card each field holds.
        toolBase64Activity.copy = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231013, copyDesc), 2131231013, copyDesc, MaterialCardView.class);
    }

    @Override
    public void unbind() {
    }
}
