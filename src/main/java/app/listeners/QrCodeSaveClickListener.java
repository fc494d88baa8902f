/*
 * Handles the save button of the QR code dialog. The dialog closes first, then a loading indicator
 * appears. The saving runs on a new thread as a QrCodeSaveTask, which gets the activity, the
 * clicked view and the image view that holds the QR code.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import zzy.devicetool.ToolQRCodeActivity;

public final class QrCodeSaveClickListener implements View.OnClickListener {
    public final ToolQRCodeActivity activity;
    public final AlertDialog dialog;
    public final ImageView imageView;
    
    @Override
    public final void onClick(final View view) {
        final ToolQRCodeActivity host = activity;
        final AlertDialog alertDialog = dialog;
        final ImageView imageView = this.imageView;
        alertDialog.dismiss();
        try {
            AppUtils.showLoading(host);
            new Thread(new QrCodeSaveTask(host, view, imageView)).start();
        }
        catch (Exception ignored) {}
    }
    
    public QrCodeSaveClickListener(ToolQRCodeActivity activity, AlertDialog dialog, ImageView imageView) {
        this.activity = activity;
        this.dialog = dialog;
        this.imageView = imageView;
    }
}
