/*
 * Glide target that receives a loaded bitmap and sets it as the system wallpaper through
 * WallpaperManager. It first tries to delete the content at the activity's stored uri, ignoring
 * any failure. It closes the shared progress dialog whether or not setting the wallpaper succeeds.
 */
package app.listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.ads2.AppUtils;
import zzy.devicetool.ToolWallpaper1Activity.Recyclerview1Adapter;

public class WallpaperBitmapCallback extends CustomTarget<Bitmap> {

    public final Recyclerview1Adapter adapter;

    public WallpaperBitmapCallback(Recyclerview1Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> options) {
        Bitmap bitmap = resource;
        try {
            // Kept in its own try so that a failing delete cannot stop the wallpaper from being
            // set.
            adapter.activity.getContentResolver().delete(adapter.activity.uri, null, null);
        } catch (Exception ignored) {
        }
        // The finally block dismisses the loading dialog after success, after an IOException from
        // setBitmap, and after any unchecked exception.
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(adapter.activity);
            wallpaperManager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            AppUtils.progressDialog.dismiss();
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
