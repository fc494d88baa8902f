/*
 * Runnable that captures the screen with AppUtils.captureScreen and saves it through
 * UiHelper.saveTimestampedImage, with a name built from fixed strings and a SimpleDateFormat
 * timestamp. It then asks MediaScannerConnection to index the saved file, with
 * ScanCompletedNotifier as the callback. SaveImageChoiceListener runs it on its own thread.
 */
package app.dialog;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.tools.ui.listeners.ScanCompletedNotifier;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;

import app.ui.helper.util.UiHelper;

public final class ScreenCaptureSaver implements Runnable {
    public final Context context;

    public ScreenCaptureSaver(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // 捕获屏幕图像
        Context context = this.context;
        Bitmap image = AppUtils.captureScreen(context);
        String fileTag = StringDecryptor.decrypt("");

        StringBuilder fileName = new StringBuilder();
        fileName.append(StringDecryptor.decrypt(""));

        // 保存图像并获取文件路径
        String filePath = UiHelper.saveTimestampedImage(
                new SimpleDateFormat(StringDecryptor.decrypt("")),       // 时间格式
                fileName,
                "",
                context,
                image,
                fileTag
        );

        // A null path means the save failed, so no scan runs and the loading dialog shown by the
        // caller is closed here.
        if (null != filePath) {
            // 运行媒体扫描
            MediaScannerConnection.scanFile((Activity) context, new String[]{filePath}, null, new ScanCompletedNotifier(context, filePath));
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
