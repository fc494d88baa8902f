/*
 * On click, the transaction activity's text view, a string, the system clipboard service and the
 * clicked view go to UiHelper.getContextFromAutoComplete. Whatever activity that helper returns
 * hosts an Alerter banner built from two string resources and tinted with a color resource.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolTransactionActivity;

public final class CopyTextClickListener4 implements View.OnClickListener {
    public final ToolTransactionActivity activity;

    @Override
    public final void onClick(View view) {
        ToolTransactionActivity toolTransactionActivity = this.activity;
        // The service name comes from StringDecryptor, and the result is cast to ClipboardManager,
        // so any other service type would fail the cast at runtime.
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
        String text = StringDecryptor.decrypt("");

        // The helper's return value is cast to Activity before UiHelper.showDialog gets it,
        // together with the title and text resource ids.
        Alerter dialogBuilder = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(toolTransactionActivity.textView, text, clipboardManager, view), 2131821084, 2131821123);
        dialogBuilder.setBackgroundColorInt(toolTransactionActivity.getResources().getColor(2131034442));
        dialogBuilder.show();

    }

    public CopyTextClickListener4(final ToolTransactionActivity activity) {
        this.activity = activity;
    }
}
