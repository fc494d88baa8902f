/*
 * Click handler that gives UiHelper the activity's result TextView, a decoded label and the
 * ClipboardManager found through the clicked view. It then shows the returned Alerter with two
 * string resources and a background color from the activity's resources.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import app.ui.helper.util.UiHelper;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolMiniEnglishActivity;

public final class MiniEnglishCopyClickListener implements View.OnClickListener {
    public final ToolMiniEnglishActivity activity;

    public MiniEnglishCopyClickListener(ToolMiniEnglishActivity toolMiniEnglishActivity) {
        this.activity = toolMiniEnglishActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The cast to ClipboardManager relies on the decoded service name; the lookup goes through
        // the view's context.
        ClipboardManager clipboard = (ClipboardManager) v.getContext()
                .getSystemService(StringDecoder.decode(""));
        String label = StringDecoder.decode("");
        Alerter builder = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(this.activity.textView,
                label, clipboard, v), 2131821084, 2131821123);
        // getColor(int) with no theme throws Resources.NotFoundException if the resource id does
        // not resolve.
        builder.setBackgroundColorInt(this.activity.getResources().getColor(2131034442));
        builder.show();
    }
}
