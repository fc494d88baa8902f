package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AppUtils;
import lib.image.core.ImageRequestBuilder;
import lib.image.core.ImageRequestManager;
import lib.image.core.util.DirectExecutor;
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
            ImageRequestBuilder load = ImageRequestManager.with(adapter.activity).asBitmap().load(adapter._data.get(position).get(StringDecryptor.decrypt("GgUO")));
            load.intoTarget(new BitmapLoadCallback3(adapter, v), null, load, DirectExecutor.INSTANCE);
        } catch (Exception e) {
        }
    }
}
