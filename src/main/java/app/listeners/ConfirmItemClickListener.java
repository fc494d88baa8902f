/*
 * Handles a confirm tap on a wallpaper row. It closes the dialog and shows loading, then loads the
 * row's image as a Bitmap with Glide. The looked-up value is converted to a String before loading,
 * and the result goes to BitmapLoadCallback together with the clicked view.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.Objects;

import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ads2.AppUtils;
import zzy.devicetool.ToolWallpaper1Activity.Recyclerview1Adapter;

public final class ConfirmItemClickListener implements View.OnClickListener {

    public final Recyclerview1Adapter adapter;
    public final AlertDialog dialog;
    public final int position;

    public ConfirmItemClickListener(Recyclerview1Adapter adapter, AlertDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Recyclerview1Adapter adapter = this.adapter;
        AppCompatDialog dialog = this.dialog;
        int position = this.position;
        // Throws NullPointerException before the dialog is touched if no adapter was given.
        Objects.requireNonNull(adapter);
        dialog.dismiss();
        // Only errors raised while building and starting the request are caught here, such as an
        // out-of-range position or a missing key making toString throw. Failures during the
        // asynchronous load itself are reported to the target, not to this catch.
        try {
            AppUtils.showLoading(adapter.activity);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(adapter.activity)
                    .asBitmap()
                    .load(adapter._data.get(position).get(StringDecryptor.decrypt("BBg=")).toString());
            requestBuilder.into(new BitmapLoadCallback(adapter, v));
        } catch (Exception ignored) {
        }
    }
}
