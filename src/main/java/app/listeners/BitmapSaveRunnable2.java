/*
 * Saves a bitmap to storage when run, and when a path comes back it asks the media scanner to
 * index that file, handing the result to MediaScanCompletedListener2 with the same host and view.
 * When no path comes back, it closes the shared progress dialog instead.
 */
package app.listeners;

import app.ads2.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import java.text.SimpleDateFormat;

import app.ui.helper.util.UiHelper;

public final class BitmapSaveRunnable2 implements Runnable {
  public final SgameImageLoadTarget host;

  public final View view;

  public final Bitmap bitmap;

  @Override
  public final void run() {
    Context context = view.getContext();
    String name = StringDecoder.decrypt("");
    StringBuilder builder = new StringBuilder().append(StringDecoder.decrypt(""));
    // The date pattern, the name prefix and the file name all come from decoded strings. A null
    // result takes the else branch, where the progress dialog is the only thing closed.
    String savedPath = UiHelper.saveTimestampedImage(new SimpleDateFormat(StringDecoder.decrypt("")),
        builder, "", context, bitmap, name);
    if (savedPath != null) {
      // Let the media scanner pick up the saved image
      MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{savedPath}, null,
          new MediaScanCompletedListener2(host, view, savedPath));
    } else {
      AppUtils.progressDialog.dismiss();
    }
  }

  public BitmapSaveRunnable2(SgameImageLoadTarget host, View view, Bitmap bitmap) {
    this.host = host;
    this.view = view;
    this.bitmap = bitmap;
  }
}
