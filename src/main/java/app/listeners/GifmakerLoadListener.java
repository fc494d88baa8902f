/*
 * Handles the load button of the GIF maker preview dialog. It closes the dialog, shows a loading
 * dialog, and asks Glide for the chosen item's image as a Bitmap, delivering it to
 * BitmapLoadCallback3 together with the adapter and the clicked view.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AppUtils;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import zzy.devicetool.ToolGifmakerPictureActivity;

public final class GifmakerLoadListener implements View.OnClickListener {
    public final ToolGifmakerPictureActivity.Recyclerview1Adapter adapter;
    public final AlertDialog dialog;
    public final int index;

    public GifmakerLoadListener(ToolGifmakerPictureActivity.Recyclerview1Adapter adapter, AlertDialog dialog, int index) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(final View v) {
        final ToolGifmakerPictureActivity.Recyclerview1Adapter adapter = this.adapter;
        final AlertDialog dialog = this.dialog;
        final int position = this.index;
        dialog.dismiss();
        try {
            AppUtils.showLoading(adapter.activity);
            // The image source is the value in the data row at the index captured when the dialog
            // was built, read under a StringDecryptor key.
            RequestBuilder<Bitmap> load = Glide.with(adapter.activity).asBitmap().load(adapter._data.get(position).get(StringDecryptor.decrypt("GgUO")));
            load.into(new BitmapLoadCallback3(adapter, v));
        } catch (Exception e) {
        }
    }
}
