package app.listeners;

import app.ui.helper.util.UiHelper;
import static app.listeners.StringDecryptor.decrypt;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import OooO.OooOo0o.OooO00o.OooOO0O_2;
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
        final OooOO0O_2 alerter = (OooOO0O_2) UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(activity.textView,
                label, clipboard, v), 2131821084, 2131821123);
        alerter.OooO0O0(activity.getResources().getColor(2131034442));
        alerter.OooO0o();
    }
}
