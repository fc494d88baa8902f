/*
 * Glide target that receives a loaded bitmap for a web-picture grid item. It hands the bitmap and
 * the item view to a BitmapSaveTask2 that runs on a new thread, which keeps the saving work off
 * the main thread.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import zzy.devicetool.ToolWebPictureActivity;

public class WebPictureImageCallback extends CustomTarget<Bitmap> {
    public final ToolWebPictureActivity.Recyclerview1Adapter adapter;
    public final View view;

    public WebPictureImageCallback(ToolWebPictureActivity.Recyclerview1Adapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        View v = view;
        BitmapSaveTask2 bitmapSaveTask = new BitmapSaveTask2(this, v, bitmap);
        new Thread(bitmapSaveTask).start();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
