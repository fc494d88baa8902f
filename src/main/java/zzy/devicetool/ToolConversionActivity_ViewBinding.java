/*
 * Fills the fields of a ToolConversionActivity from a root view. The constructor looks up each
 * field by a numeric view id and checks its type: one ViewGroup, one Toolbar, and four pairs of a
 * TextInputLayout with a TextInputEditText.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Once the constructor has returned, the activity can read all ten fields. Nothing else in this
 * class holds a reference to the activity or the view.
 */
public class ToolConversionActivity_ViewBinding implements Unbinder {

    @UiThread
    public ToolConversionActivity_ViewBinding(ToolConversionActivity activity, View view) {
        // Each lookup uses the same id twice: once to find the view and once for the type check.
        // Each call also passes a text from StringDecryptor, and the class argument must match the
        // field's declared type.
        activity.root = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231524, StringDecryptor.decrypt("")), 2131231524, StringDecryptor.decrypt(""), ViewGroup.class);
        activity.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231735, StringDecryptor.decrypt("")), 2131231735, StringDecryptor.decrypt(""), Toolbar.class);
        // The layout ids run from 2131231684 to 2131231687, and their edit-text ids from
        // 2131231679 to 2131231682. The number suffixes keep each layout paired with its edit
        // text.
        activity.textInputLayout1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231684, StringDecryptor.decrypt("")), 2131231684, StringDecryptor.decrypt(""), TextInputLayout.class);
        activity.textInputEditText1 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231679, StringDecryptor.decrypt("")), 2131231679, StringDecryptor.decrypt(""), TextInputEditText.class);
        activity.textInputLayout2 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231685, StringDecryptor.decrypt("")), 2131231685, StringDecryptor.decrypt(""), TextInputLayout.class);
        activity.textInputEditText2 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231680, StringDecryptor.decrypt("")), 2131231680, StringDecryptor.decrypt(""), TextInputEditText.class);
        activity.textInputLayout3 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231686, StringDecryptor.decrypt("")), 2131231686, StringDecryptor.decrypt(""), TextInputLayout.class);
        activity.textInputEditText3 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231681, StringDecryptor.decrypt("")), 2131231681, StringDecryptor.decrypt(""), TextInputEditText.class);
        activity.textInputLayout4 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231687, StringDecryptor.decrypt("")), 2131231687, StringDecryptor.decrypt(""), TextInputLayout.class);
        activity.textInputEditText4 = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231682, StringDecryptor.decrypt("")), 2131231682, StringDecryptor.decrypt(""), TextInputEditText.class);
    }

    /**
     * Does nothing here, so the fields set in the constructor stay assigned on the activity after
     * unbinding.
     */
    @Override
    public void unbind() {
    }
}
