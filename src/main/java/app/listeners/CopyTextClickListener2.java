/*
 * Copy button handler for the special-text screen. It takes the clipboard service from the clicked
 * view's context and passes the activity's text view, a label and the clipboard to a UiHelper
 * call. It then shows the returned Alerter banner with a fixed title, text and background colour.
 */
package app.listeners;

import com.tapadoo.alerter.Alerter;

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
        // Throws a NullPointerException straight away if the listener was built without an
        // activity.
        Objects.requireNonNull(a);
        ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(StringDecryptor.decrypt(""));
        String label = StringDecryptor.decrypt("");
        // The helper's result is cast to Activity, so it must be an Activity at runtime or a
        // ClassCastException follows.
        Alerter builder = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(a.textView, label, cm, v),
                2131821084, 2131821123);
        builder.setBackgroundColorInt(a.getResources().getColor(2131034442));
        builder.show();
    }
}
