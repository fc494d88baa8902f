/*
 * Receives a bitmap loaded through Glide and passes it, with the stored view, to a SaveBitmapTask
 * that runs on a new thread, so saving happens away from the callback that delivers the bitmap.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import zzy.devicetool.ToolDeWatermarkActivity;

public class BitmapLoadCallback2 extends CustomTarget<Bitmap> {
    public final ToolDeWatermarkActivity activity;
    public final View view;

    public BitmapLoadCallback2(ToolDeWatermarkActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap result, @Nullable Transition<? super Bitmap> options) {
        Bitmap bitmap = result;

        View view2 = view;
        SaveBitmapTask saveBitmapTask = new SaveBitmapTask(this, view2, bitmap);
        // A new plain Thread is started for each delivered bitmap, and nothing here joins or
        // cancels it.
        new Thread(saveBitmapTask).start();
    }

    /**
     * Left empty because this target stores no reference to the bitmap that would need releasing.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
