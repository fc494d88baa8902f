/*
 * Assigns seven views from ToolWebCodeActivity's layout to its fields: each is found by id in
 * source, cast to its field's type and stored on target. No listeners are attached, so there is
 * nothing for unbind to undo.
 */
package zzy.devicetool;

import butterknife.internal.Utils;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolWebCodeActivity_ViewBinding implements Unbinder {

    /**
     * The bindings run in order and the first missing or mistyped view throws, so the fields after
     * it stay unassigned.
     */
    @UiThread
    public ToolWebCodeActivity_ViewBinding(ToolWebCodeActivity target,
                                           View source) {
        // root is typed as a plain ViewGroup, so any container with this id passes the cast.
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root,
                StringDecryptor.decrypt("")), R.id.root,
                StringDecryptor.decrypt(""),
                ViewGroup.class);
        target.toolbar =
                Utils.castView(Utils.findRequiredView(source, R.id.toolbar,
                        StringDecryptor.decrypt("")), R.id.toolbar,
                        StringDecryptor.decrypt(""), Toolbar.class);

        // The TextInputLayout and the TextInputEditText are bound as separate fields under their
        // own ids.
        target.textInputLayout =
                Utils.castView(Utils.findRequiredView(source,
                        R.id.textInputLayout, StringDecryptor.decrypt("")),
                        R.id.textInputLayout, StringDecryptor.decrypt(""),
                        TextInputLayout.class);

        target.textInputEditText =
                Utils.castView(Utils.findRequiredView(source,
                        R.id.textInputEditText, StringDecryptor.decrypt("")),
                        R.id.textInputEditText,
                        StringDecryptor.decrypt(""), TextInputEditText.class);
        target.textView =
                Utils.castView(Utils.findRequiredView(source,
                        R.id.textView, StringDecryptor.decrypt("")),
                        R.id.textView,
                        StringDecryptor.decrypt(""), TextView.class);

        target.toolBarLayout =
                Utils.castView(Utils.findRequiredView(source,
                        R.id.toolBarLayout, StringDecryptor.decrypt("")),
                        R.id.toolBarLayout, StringDecryptor.decrypt(""),
                        CollapsingToolbarLayout.class);

        // The field is named fab but cast to MaterialButton, so the view with this id must be a
        // MaterialButton or a subclass of it.
        target.fab =
                Utils.castView(Utils.findRequiredView(source,
                        R.id.fab, StringDecryptor.decrypt("")), R.id.fab,
                        StringDecryptor.decrypt(""),
                        MaterialButton.class);

    }

    /**
     * Nothing is cleared here; the target's fields still point at their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
