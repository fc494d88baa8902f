/*
 * Click handler that passes the activity's result TextView, a decoded clip label and the
 * ClipboardManager from the clicked view to UiHelper. It then shows the Alerter that UiHelper
 * builds from two string resources, with the activity's resource color as background.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import app.ui.helper.util.UiHelper;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolNeteaseSongActivity;

public final class NeteaseSongCopyClickListener implements View.OnClickListener {
    public final ToolNeteaseSongActivity activity;

    public NeteaseSongCopyClickListener(ToolNeteaseSongActivity neteaseSongInfoActivity) {
        this.activity = neteaseSongInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The system service is looked up through the view's context and cast directly to
        // ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) v.getContext()
                .getSystemService(StringDecoder.decode(""));
        String label = StringDecoder.decode("");
        Alerter builder = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(this.activity.textView,
                label, clipboard, v), 2131821084, 2131821123);
        // Resources.getColor(int), the overload without a theme, throws
        // Resources.NotFoundException if this id is missing.
        builder.setBackgroundColorInt(this.activity.getResources().getColor(2131034442));
        builder.show();
    }
}
