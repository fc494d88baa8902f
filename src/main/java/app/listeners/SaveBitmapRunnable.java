/*
 * Saves a bitmap as an image file and registers it with the media library. run() calls
 * UiHelper.saveTimestampedImage with a date format, a prefix builder, the view's context and a
 * title string from the adapter's activity. When a path comes back, MediaScannerConnection scans
 * that one file and MediaScanCompletedListener finishes the flow.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import java.text.SimpleDateFormat;

import app.ads2.AppUtils;
import app.ui.helper.util.UiHelper;

/**
 * 保存Bitmap任务 - 保存图片后通知系统扫描媒体库
 */
public final class SaveBitmapRunnable implements Runnable {
    public final BitmapLoadCallback holder;
    public final View view;
    public final Bitmap bitmap;
    
    public SaveBitmapRunnable(BitmapLoadCallback holder, View view, Bitmap bitmap) {
        this.holder = holder;
        this.view = view;
        this.bitmap = bitmap;
    }
    @Override
    public final void run() {
        final BitmapLoadCallback holder = this.holder;
        final View view = this.view;
        final Bitmap originalBitmap = this.bitmap;
        Context context = view.getContext();
        String title = holder.adapter.activity.getString(2131821259);
        StringBuilder builder = new StringBuilder().append(StringDecryptor.decrypt(""));
        String string = UiHelper.saveTimestampedImage(new SimpleDateFormat(StringDecryptor.decrypt("")), builder, "", context, originalBitmap, title);
        // With a null path no scan is started, so no scan callback will dismiss the progress
        // dialog. It is dismissed here instead so it does not stay open.
        if (string != null) {
            String[] path = {string};
            MediaScannerConnection.scanFile((Activity) view.getContext(), path, null, new MediaScanCompletedListener(holder, view, string));
        } else {
            AppUtils.progressDialog.dismiss();
        }
    }
}
