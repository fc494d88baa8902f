/*
 * Background task that captures the screen and saves the bitmap as a timestamped image. It then
 * asks the media scanner to index the saved file. On success, ScanCompletedNotifier takes over and
 * closes the loading indicator; if saving fails, the indicator is closed here instead.
 */
package app.tools.ui.listeners;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;

import zzy.devicetool.ui.recommend.ListToolFragment;

public final class SaveScreenshotTask implements Runnable {
    public final Context context;

    public SaveScreenshotTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        int insertCnt = ListToolFragment.loadInsertCnt;
        Bitmap bitmap = AppUtils.captureScreen(context);
        String title = context.getString(2131821260);
        StringBuilder savePath = new StringBuilder().append(StringDecryptor.decrypt(""));

        // 使用UiHelper的saveTimestampedImage方法
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""));
        // A null return means the image was not saved, which the branch below handles.
        String filePath = UiHelper.saveTimestampedImage(dateFormat, savePath, "", context, bitmap, title);

        if (filePath != null) {
            // The context must be an Activity, or the cast throws ClassCastException. The scan
            // runs asynchronously and reports its result to ScanCompletedNotifier.
            MediaScannerConnection.scanFile((Activity) context, new String[]{filePath}, (String[]) null, new ScanCompletedNotifier(context, filePath));
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
