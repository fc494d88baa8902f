package zzy.devicetool;

import OooO0oO.OooO0O0.OooO0OO_2;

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
        String s = StringDecryptor.decrypt("");
        target.toolbar = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.toolbar, s), R.id.toolbar, s, Toolbar.class);
        String s1 = StringDecryptor.decrypt("");
        target.textInputLayout = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.search_textinputlayout, s1), R.id.search_textinputlayout, s1, TextInputLayout.class);
        String s2 = StringDecryptor.decrypt("");
        target.textInputEditText = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.search_textinputedittext, s2), R.id.search_textinputedittext, s2, TextInputEditText.class);
        String s3 = StringDecryptor.decrypt("");
        target.fab = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.search_fab, s3), R.id.search_fab, s3, MaterialButton.class);
        String s4 = StringDecryptor.decrypt("");
        target.rv = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.rv, s4), R.id.rv, s4, RecyclerView.class);
        String s5 = StringDecryptor.decrypt("");
        target.srl = OooO0OO_2.OooO00o(OooO0OO_2.OooO0O0(source, R.id.srl, s5), R.id.srl, s5, SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
