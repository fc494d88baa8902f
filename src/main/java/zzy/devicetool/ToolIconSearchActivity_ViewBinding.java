/*
 * Fills the six view fields of ToolIconSearchActivity by looking each one up by id in the source
 * view and casting it to the field's type.
 */
package zzy.devicetool;

import butterknife.internal.Utils;

import app.listeners.StringDecryptor;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToolIconSearchActivity_ViewBinding implements Unbinder {
    @UiThread
    public ToolIconSearchActivity_ViewBinding(ToolIconSearchActivity target, View source) {
        // findRequiredView throws when an id is absent, and castView throws when the view has
        // another type. Each message includes the description string decoded just before the
        // lookup. A layout missing any of these ids therefore fails while binding instead of later
        // through a null field.
        String s = StringDecryptor.decrypt("");
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, s), R.id.toolbar, s, Toolbar.class);
        String s1 = StringDecryptor.decrypt("");
        target.textInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.search_textinputlayout, s1), R.id.search_textinputlayout, s1, TextInputLayout.class);
        String s2 = StringDecryptor.decrypt("");
        target.textInputEditText = Utils.castView(Utils.findRequiredView(source, R.id.search_textinputedittext, s2), R.id.search_textinputedittext, s2, TextInputEditText.class);
        String s3 = StringDecryptor.decrypt("");
        target.fab = Utils.castView(Utils.findRequiredView(source, R.id.search_fab, s3), R.id.search_fab, s3, MaterialButton.class);
        String s4 = StringDecryptor.decrypt("");
        target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, s4), R.id.rv, s4, RecyclerView.class);
        String s5 = StringDecryptor.decrypt("");
        target.srl = Utils.castView(Utils.findRequiredView(source, R.id.srl, s5), R.id.srl, s5, SmartRefreshLayout.class);
    }

    /**
     * No fields are cleared on unbind, so the target keeps references to its views.
     */
    @Override
    public void unbind() {
    }
}
