/*
 * Starts sharing an emoticon from the preview dialog. It closes the dialog, shows the shared
 * loading indicator and deletes the copy left by the last share at activity.imagePath. It then
 * runs EmoticonShareRunnable on a new thread, which makes a fresh copy and dismisses the indicator
 * when done.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AppUtils;
import app.ads2.UriPathUtils;
import zzy.devicetool.ToolEmoticonActivity;

// 表情分享点击监听器
public final class EmoticonSaveClickListener implements View.OnClickListener {

    // 适配器实例
    public final ToolEmoticonActivity.Recyclerview1Adapter adapter;
    // 对话框实例
    public final AlertDialog dialog;
    // 位置
    public final int position;

    public EmoticonSaveClickListener(ToolEmoticonActivity.Recyclerview1Adapter adapter, AlertDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ToolEmoticonActivity.Recyclerview1Adapter adapter = this.adapter;
        dialog.dismiss();
        AppUtils.showLoading(adapter.activity);
        // Failures are ignored, so a missing or unset earlier copy does not stop the share.
        try {
            UriPathUtils.deleteRecursively(adapter.activity.imagePath);
        } catch (Exception ignored) {
        }
        // The copy and share run off the UI thread; the loading indicator stays up until
        // EmoticonShareRunnable dismisses it.
        new Thread(new EmoticonShareRunnable(adapter, position)).start();
    }
}
