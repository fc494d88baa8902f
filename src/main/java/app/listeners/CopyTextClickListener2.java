package app.listeners;

import OooO.OooOo0o.OooO00o.OooOO0O_2;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import java.util.Objects;

import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolSpecialTextActivity;

public final class CopyTextClickListener2 implements View.OnClickListener {
    public final ToolSpecialTextActivity activity;

    public CopyTextClickListener2(ToolSpecialTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ToolSpecialTextActivity a = activity;
        Objects.requireNonNull(a);
        ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(StringDecryptor.decrypt(""));
        String label = StringDecryptor.decrypt("");
        OooOO0O_2 builder = (OooOO0O_2) UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(a.textView, label, cm, v),
                2131821084, 2131821123);
        builder.OooO0O0(a.getResources().getColor(2131034442));
        builder.OooO0o();
    }
}
