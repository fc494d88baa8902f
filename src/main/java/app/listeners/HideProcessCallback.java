/*
 * Connects a background image job to the UI. Each progress report is posted to the owning
 * activity's UI thread as a ProgressRunnable, and the final bitmap is posted as a
 * HideImageRunnable.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.ads2.AppUtils;
import zzy.devicetool.ToolPictureHideActivity.HideTaskHolder;

public final class HideProcessCallback implements AppUtils.ToolCallback {
    public final HideTaskHolder owner;

    public HideProcessCallback(HideTaskHolder imageHider) {
        this.owner = imageHider;
    }

    @Override
    public void onProgress(float progress) {
        owner.this$0.runOnUiThread(new ProgressRunnable(owner, progress));
    }

    @Override
    public void onComplete(Bitmap result) {
        owner.this$0.runOnUiThread(new HideImageRunnable(owner, result));
    }
}
