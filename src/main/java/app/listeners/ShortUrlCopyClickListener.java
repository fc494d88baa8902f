/*
 * A copy button for the short URL tool. It gets the system clipboard and passes the activity's
 * text view, a label, the clipboard and the clicked view to UiHelper. The Alerter that UiHelper
 * returns gets a fixed title, text and background color, and is then shown.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import static app.listeners.StringDecryptor.decrypt;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolShortUrlActivity;

public final class ShortUrlCopyClickListener implements View.OnClickListener {
    public final ToolShortUrlActivity activity;

    public ShortUrlCopyClickListener(final ToolShortUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final ClipboardManager clipboard = (ClipboardManager) v.getContext()
                .getSystemService(decrypt(""));
        final String label = decrypt("");
        // 复制文本后弹出提示
        final Alerter alerter = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(activity.textView,
                label, clipboard, v), 2131821084, 2131821123);
        // The color is applied before show() so the banner first appears in it.
        alerter.setBackgroundColorInt(activity.getResources().getColor(2131034442));
        alerter.show();
    }
}
