/*
 * Starts a media scan of the activity's imagePath1 so the saved emoticon becomes visible to other
 * apps, handing completion to EmoticonScanCompletedListener.
 */
package app.listeners;

import android.media.MediaScannerConnection;

import zzy.devicetool.ToolEmoticonActivity;

// 表情扫描运行器
public final class EmoticonScanRunnable implements Runnable {

    // 适配器实例
    public final ToolEmoticonActivity.Recyclerview1Adapter adapter;

    public EmoticonScanRunnable(ToolEmoticonActivity.Recyclerview1Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ToolEmoticonActivity.Recyclerview1Adapter adapter = this.adapter;
        MediaScannerConnection.scanFile(
                adapter.activity,
                new String[]{adapter.activity.imagePath1},
                null,
                new EmoticonScanCompletedListener(adapter)
        );
    }
}
