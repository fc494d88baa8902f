/*
 * On click, closes the dialog, shows a loading indicator and starts a Glide request. The request
 * loads, as a Bitmap, the value stored under a decoded key in the adapter's row at position and
 * delivers it to SgameImageLoadTarget together with the clicked view.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import zzy.devicetool.ToolSgameActivity;

public final class SgameDownloadListener implements View.OnClickListener {
  public final ToolSgameActivity.Recyclerview2Adapter adapter;

  public final AlertDialog dialog;

  public final int position;

  @Override
  public final void onClick(View v) {
    // The dialog is dismissed before the try, so it closes even if starting the load throws; such
    // exceptions are ignored.
    dialog.dismiss();
    try {
      AppUtils.showLoading(adapter.activity);
      RequestBuilder<Bitmap> request = Glide.with(adapter.activity).asBitmap()
          .load(adapter._data.get(position).get(StringDecoder.decrypt("GgUO")));
      request.into(new SgameImageLoadTarget(adapter, v));
    } catch (Exception ignored) {
    }
  }

  public SgameDownloadListener(ToolSgameActivity.Recyclerview2Adapter adapter, AlertDialog dialog, int position) {
    this.adapter = adapter;
    this.dialog = dialog;
    this.position = position;
  }
}
