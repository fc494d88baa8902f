/*
 * Saves the picture shown in the BiliBili tool's image view, named from a decoded prefix, the
 * current time and a decoded suffix. A saved path goes to the media scanner, with BiliScanListener
 * finishing the flow; failure only closes the shared progress dialog.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads2.AppUtils;
import zzy.devicetool.ToolBiliBiliActivity;

/**
 * 保存一张图片的流程任务。
 */
public final class SaveBiliImageTask implements Runnable {
    public final ToolBiliBiliActivity activity;

    public SaveBiliImageTask(ToolBiliBiliActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        // Requires the view to hold a BitmapDrawable; any other drawable throws
        // ClassCastException.
        Bitmap bmp = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        String path = AppUtils.saveBitmap(activity, bmp,
                StringDecoder.decode(""),
                StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(new Date()) + StringDecoder.decode(""));
        // A null path means the save failed, so no scan is started.
        if (path != null) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null,
                    new BiliScanListener(activity, path));
        } else {
            // 保存失败的情况
            AppUtils.progressDialog.dismiss();
        }
    }
}
