package app.listeners;

import app.ads2.AppUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import lib.image.core.ImageRequestBuilder;
import lib.image.core.ImageRequestManager;
import lib.image.request.executor.TaskExecutors;
import zzy.devicetool.ToolSgameActivity;

public final class SgameDownloadListener implements View.OnClickListener {
  public final ToolSgameActivity.Recyclerview2Adapter adapter;

  public final AlertDialog dialog;

  public final int position;

  @Override
  public final void onClick(View v) {
    dialog.dismiss();
    try {
      AppUtils.showLoading(adapter.activity);
      ImageRequestBuilder request = ImageRequestManager.with(adapter.activity).asBitmap()
          .load(adapter._data.get(position).get(StringDecoder.decrypt("GgUO")));
      request.into(new SgameImageLoadTarget(adapter, v), null, request, TaskExecutors.DEFAULT);
    } catch (Exception ignored) {
    }
  }

  public SgameDownloadListener(ToolSgameActivity.Recyclerview2Adapter adapter, AlertDialog dialog, int position) {
    this.adapter = adapter;
    this.dialog = dialog;
    this.position = position;
  }
}
