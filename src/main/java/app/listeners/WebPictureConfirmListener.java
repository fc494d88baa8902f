package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AppUtils;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import zzy.devicetool.ToolWebPictureActivity;

/**
 * Responsible for monitoring click events in the download function of pictures
 */
public final class WebPictureConfirmListener implements View.OnClickListener {

    /**
     * The context object responsible for executing the operation
     */
    public final ToolWebPictureActivity.Recyclerview1Adapter adapter;

    /**
     * Dialog to dismiss
     */
    public final AlertDialog dialog;

    /**
     * Position of the clicked item
     */
    public final int position;

    public WebPictureConfirmListener(ToolWebPictureActivity.Recyclerview1Adapter adapter, AlertDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
        try {
            AppUtils.showLoading(adapter.activity);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(adapter.activity).asBitmap().load(adapter._data.get(position).get(StringDecryptor.decrypt("GgUO")));
            requestBuilder.into(new WebPictureImageCallback(adapter, v));
        } catch (Exception e) {
        }
    }
}
