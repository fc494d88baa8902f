/*
 * On click, gets the ClipboardManager through the clicked view's context. It passes that manager,
 * the activity's text view and a decoded string to UiHelper.getContextFromAutoComplete. The
 * returned value is cast to Activity and used to build an Alerter from two string resources. The
 * Alerter then gets a resource colour as its background and is shown.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import app.ui.helper.util.UiHelper;
import com.tapadoo.alerter.Alerter;

import zzy.devicetool.ToolBdsllActivity;

public final class CopyClickListener implements View.OnClickListener {
    public final ToolBdsllActivity activity;

    @Override
    public final void onClick(View v) {
        ToolBdsllActivity activity = this.activity;
        ClipboardManager systemService = (ClipboardManager) v.getContext().getSystemService(StringDecryptor.decrypt(""));
        String string = StringDecryptor.decrypt("");
        Alerter dialog = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(activity.textView, string, systemService, v), 2131821084, 2131821123);
        dialog.setBackgroundColorInt(activity.getResources().getColor(2131034442));
        dialog.show();
    }

    public CopyClickListener(ToolBdsllActivity activity) {
        this.activity = activity;
    }
}
