/*
 * Runs on the UI thread when an image job finishes. It starts a new thread that saves the result
 * bitmap, then sets both input-ready flags and clears isHanding on the owning activity.
 */
package app.listeners;

import android.graphics.Bitmap;

import zzy.devicetool.ToolPictureHideActivity;
import zzy.devicetool.ToolPictureHideActivity.HideTaskHolder;

public final class HideImageRunnable implements Runnable {
    public final Bitmap bitmap;
    public final HideTaskHolder owner;

    public HideImageRunnable(HideTaskHolder imageHider, Bitmap bitmap) {
        this.owner = imageHider;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Saving runs on its own thread to keep the disk write off the UI thread. The flags below
        // are reset without waiting for the save to finish.
        new Thread(new SaveBitmapRunnable2(this.owner, this.bitmap)).start();
        ToolPictureHideActivity hideActivity = this.owner.this$0;
        hideActivity.isInputImage1Ready = hideActivity.isInputImage2Ready = true;
        this.owner.this$0.isHanding = false;
    }
}
