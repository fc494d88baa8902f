/*
 * Glide target for a wallpaper list item. When the bitmap has fully loaded, it passes the bitmap
 * and the item's view to SaveBitmapRunnable on a new thread, which keeps that work off the main
 * thread.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zzy.devicetool.ToolWallpaper1Activity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapLoadCallback extends CustomTarget<Bitmap> {
    public final View view;

    public final ToolWallpaper1Activity.Recyclerview1Adapter adapter;

    public BitmapLoadCallback(ToolWallpaper1Activity.Recyclerview1Adapter param, View param1) {
        adapter = param;
        view = param1;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> options) {
        Bitmap bitmap = resource;
        // A fresh thread is started for each loaded bitmap, and nothing here waits for it or keeps
        // track of it.
        new Thread(new SaveBitmapRunnable(this, view, bitmap)).start();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
