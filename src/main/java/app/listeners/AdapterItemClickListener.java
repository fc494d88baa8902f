/*
 * Handles a tap on a dialog option for one row of the avatar list. It closes the dialog, shows a
 * loading indicator and asks Glide to load that row's image as a Bitmap. The request targets an
 * AvatarBitmapCallback, which receives the adapter and the tapped view.
 */
package app.listeners;

import static app.listeners.StringDecryptor.decrypt;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ads2.AppUtils;
import zzy.devicetool.ToolAvatar1Activity;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final ToolAvatar1Activity.Recyclerview1Adapter adapter;
    public final AlertDialog dialog;
    /**
     * The row index is fixed when the listener is built; if the list shrinks before the tap,
     * get(position) throws and the catch below swallows it.
     */
    public final int position;

    public AdapterItemClickListener(final ToolAvatar1Activity.Recyclerview1Adapter adapter,
                                    final AlertDialog dialog, final int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
        try {
            AppUtils.showLoading(adapter.activity);
            // 以位图方式加载所选条目的图片，结果交给 AvatarBitmapCallback
            final RequestBuilder<Bitmap> request = Glide.with(adapter.activity).asBitmap()
                    .load(adapter._data.get(position).get(decrypt("GgUO")));
            // into() starts the load asynchronously. Only exceptions thrown while the request is
            // built are swallowed here; results and load failures reach the target.
            request.into(new AvatarBitmapCallback(adapter, v));
        } catch (final Exception ignored) {
        }
    }
}
