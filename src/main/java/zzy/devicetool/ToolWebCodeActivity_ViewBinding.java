package zzy.devicetool;

import OooO0oO.OooO0O0.OooO0OO_2;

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

    @UiThread
    public ToolWebCodeActivity_ViewBinding(ToolWebCodeActivity target,
                                           View source) {
        target.root = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.root,
                StringDecryptor.decrypt("")), R.id.root,
                StringDecryptor.decrypt(""),
                ViewGroup.class);
        target.toolbar =
                OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.toolbar,
                        StringDecryptor.decrypt("")), R.id.toolbar,
                        StringDecryptor.decrypt(""), Toolbar.class);

        target.textInputLayout =
                OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source,
                        R.id.textInputLayout, StringDecryptor.decrypt("")),
                        R.id.textInputLayout, StringDecryptor.decrypt(""),
                        TextInputLayout.class);

        target.textInputEditText =
                OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source,
                        R.id.textInputEditText, StringDecryptor.decrypt("")),
                        R.id.textInputEditText,
                        StringDecryptor.decrypt(""), TextInputEditText.class);
        target.textView =
                OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source,
                        R.id.textView, StringDecryptor.decrypt("")),
                        R.id.textView,
                        StringDecryptor.decrypt(""), TextView.class);

        target.toolBarLayout =
                OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source,
                        R.id.toolBarLayout, StringDecryptor.decrypt("")),
                        R.id.toolBarLayout, StringDecryptor.decrypt(""),
                        CollapsingToolbarLayout.class);

        target.fab =
                OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source,
                        R.id.fab, StringDecryptor.decrypt("")), R.id.fab,
                        StringDecryptor.decrypt(""),
                        MaterialButton.class);

    }

    @Override
    public void unbind() {
    }
}
