/*
 * Fills eleven view fields of ToolSpecialTextActivity from the given root view, each assigned in
 * the constructor. Every field follows two steps. First, findRequiredView looks up the view by
 * resource ID with a fresh description string. Then findRequiredViewAsType receives that result,
 * the same ID, the same string and the field's class, and its return value goes into the field.
 * The shared fields use the same IDs as the other tool bindings. This one adds a second input
 * pair, textInputLayout1 and textInputEditText1, with IDs of its own, along with button1 and
 * button2.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolSpecialTextActivity_ViewBinding implements Unbinder {

    @UiThread
     public ToolSpecialTextActivity_ViewBinding(ToolSpecialTextActivity activity, View view) {
        String decrypt = StringDecryptor.decrypt("");
        activity.root = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131231524, decrypt), 2131231524, decrypt, ViewGroup.class);
        String decrypt2 = StringDecryptor.decrypt("");
        activity.toolbar = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131231735, decrypt2), 2131231735, decrypt2, Toolbar.class);
        String decrypt3 = StringDecryptor.decrypt("");
        activity.textInputLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131231683, decrypt3), 2131231683, decrypt3, TextInputLayout.class);
        String decrypt4 = StringDecryptor.decrypt("");
        activity.textInputEditText = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131231678, decrypt4), 2131231678, decrypt4, TextInputEditText.class);
        String decrypt5 = StringDecryptor.decrypt("");
        // This is the second input pair, with IDs distinct from the first pair above.
        activity.textInputLayout1 = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131231684, decrypt5), 2131231684, decrypt5, TextInputLayout.class);
        String decrypt6 = StringDecryptor.decrypt("");
        // Despite its name, textInputEditText1 is looked up as MaterialAutoCompleteTextView, not
        // TextInputEditText. The activity's field type must accept that class.
        activity.textInputEditText1 = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131231679, decrypt6), 2131231679, decrypt6, MaterialAutoCompleteTextView.class);
        String decrypt7 = StringDecryptor.decrypt("");
        // Both buttons are looked up as MaterialButton, under the same IDs used for button1 and
        // button2 in ToolSmallDigitActivity_ViewBinding.
        activity.button1 = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131230931, decrypt7), 2131230931, decrypt7, MaterialButton.class);
        String decrypt8 = StringDecryptor.decrypt("");
        activity.button2 = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131230932, decrypt8), 2131230932, decrypt8, MaterialButton.class);
        String decrypt9 = StringDecryptor.decrypt("");
        activity.textView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131231692, decrypt9), 2131231692, decrypt9, AutoCompleteTextView.class);
        String decrypt10 = StringDecryptor.decrypt("");
        // card and copy are both looked up as MaterialCardView, under different IDs.
        activity.card = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131230944, decrypt10), 2131230944, decrypt10, MaterialCardView.class);
        String decrypt11 = StringDecryptor.decrypt("");
        activity.copy = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, 2131231013, decrypt11), 2131231013, decrypt11, MaterialCardView.class);
    }

    /**
     * Empty, like the other bindings. No field is cleared when unbind is called.
     */
    @Override
    public void unbind() {
    }
}
