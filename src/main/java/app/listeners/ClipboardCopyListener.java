/*
 * Click handler on the result screen that passes the activity's result text view, the system
 * clipboard service and the clicked view to a UI helper, then shows the alert that helper builds,
 * tinted with a color resource.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import app.ui.helper.util.UiHelper;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolYsjxActivity;

public final class ClipboardCopyListener implements View.OnClickListener {
    public final ToolYsjxActivity activity;
    
    @Override
    public final void onClick(View v) {
        // The calls are nested: the clipboard service is looked up through the clicked view's
        // context, the helper's return value is cast to Activity, and showDialog builds the alert
        // from two string resource ids.
        final ToolYsjxActivity host = activity;
        // Copy the result text, then show a confirmation
        final Alerter dialogBuilder = UiHelper.showDialog(
                (Activity)UiHelper.getContextFromAutoComplete(
                        host.textView,
                        StringDecryptor.decrypt(""),
                        (ClipboardManager)v.getContext()
                                .getSystemService(StringDecryptor.decrypt("")),
                        v
                ),
                2131821084,
                2131821123
        );
        dialogBuilder.setBackgroundColorInt(host.getResources().getColor(2131034442));
        dialogBuilder.show();
    }
    
    public ClipboardCopyListener(ToolYsjxActivity activity) {
        this.activity = activity;
    }
}
