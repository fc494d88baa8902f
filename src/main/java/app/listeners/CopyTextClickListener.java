/*
 * On click, looks up a system service from the clicked view's context and casts it to
 * ClipboardManager. It passes the activity's text view, a string from StringDecryptor, that
 * manager and the view to UiHelper.getContextFromAutoComplete, then shows a dialog on the Activity
 * returned.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import app.ui.helper.util.UiHelper;
import zzy.devicetool.ToolSmallDigitActivity;

/**
 * 复制文本监听器 - 将文本视图中的内容复制到剪贴板
 */
public final class CopyTextClickListener implements View.OnClickListener {
    public final ToolSmallDigitActivity activity;
    public CopyTextClickListener(ToolSmallDigitActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        final ToolSmallDigitActivity activity = this.activity;
        final ClipboardManager clipboardManager = (ClipboardManager) v.getContext().getSystemService(StringDecryptor.decrypt(""));
        final String str = StringDecryptor.decrypt("");
        // The dialog's two texts and its background colour all come from fixed resource IDs.
        UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(activity.textView, str, clipboardManager, v), 2131821084, 2131821123).setBackgroundColorInt(activity.getResources().getColor(2131034442)).show();
    }
}
