/*
 * On click, the picture URL activity's text view, a string, the clipboard service and the clicked
 * view are handed to UiHelper.getContextFromAutoComplete. The activity it returns then shows an
 * Alerter banner with two string resources and a color resource.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolPictureUrlActivity;

public final class CopyUrlClickListener implements View.OnClickListener {
    public final ToolPictureUrlActivity activity;

    @Override
    public final void onClick(View view) {
        ToolPictureUrlActivity toolPictureUrlActivity = this.activity;
        // The cast to ClipboardManager holds only if the decrypted service name selects the
        // clipboard service.
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(StringDecryptor.decrypt(""));
        String text = StringDecryptor.decrypt("");

        // The helper result must be an Activity, because UiHelper.showDialog needs one to attach
        // the banner.
        Alerter dialogBuilder = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(toolPictureUrlActivity.textView, text, clipboardManager, view), 2131821084, 2131821123);
        dialogBuilder.setBackgroundColorInt(toolPictureUrlActivity.getResources().getColor(2131034442));
        dialogBuilder.show();

    }

    public CopyUrlClickListener(final ToolPictureUrlActivity activity) {
        this.activity = activity;
    }
}
