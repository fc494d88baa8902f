package app.listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import lib.image.core.request.transition.ImageRequestOptions;
import lib.image.core.request.target.BitmapTarget;
import app.ads2.AppUtils;
import zzy.devicetool.ToolWallpaper1Activity.Recyclerview1Adapter;

public class WallpaperBitmapCallback extends BitmapTarget {

    public final Recyclerview1Adapter adapter;

    public WallpaperBitmapCallback(Recyclerview1Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ImageRequestOptions options) {
        Bitmap bitmap = (Bitmap) resource;
        try {
            adapter.activity.getContentResolver().delete(adapter.activity.uri, null, null);
        } catch (Exception ignored) {
        }
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(adapter.activity);
            wallpaperManager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            AppUtils.progressDialog.dismiss();
        }
    }
}
