/*
 * Confirm handler of a save dialog on the image search screen. It closes the dialog, shows the
 * loading dialog, and calls saveImageToGallery with the stored ImageView and path on a new thread.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AppUtils;
import zzy.devicetool.ToolSearchImageActivity;

/**
 * Closes the dialog and runs the image task of ToolSearchImageActivity on a new thread
 */
public final class SearchImageClickListener implements View.OnClickListener {

    /**
     * 上下文对象
     */
    public final ToolSearchImageActivity activity;

    /**
     * 弹窗对象
     */
    public final AlertDialog dialog;

    /**
     * 图标对象
     */
    public final ImageView imageView;

    /**
     * 传给 saveImage 的字符串
     */
    public final String path;


    public SearchImageClickListener(ToolSearchImageActivity activity, AlertDialog dialog, ImageView imageView, String path) {
        this.activity = activity;
        this.dialog = dialog;
        this.imageView = imageView;
        this.path = path;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // Only showLoading and the thread start are inside this try; an exception thrown inside
        // the new thread is not caught here.
        try {
            AppUtils.showLoading(activity);
            // The save runs off the main thread so disk work does not block the UI, so any view
            // update inside saveImageToGallery has to be posted back to the UI thread.
            new Thread(() -> activity.saveImageToGallery(imageView, path)).start();
        } catch (Exception e) {
        }
    }
}
