/*
 * Receives a bitmap that Glide has finished loading for the GIF maker picture adapter. It hands
 * that bitmap, with the view that asked for it, to a BitmapSaveRunnable started on a new thread,
 * so the work done with the image does not run inside the Glide callback.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import zzy.devicetool.ToolGifmakerPictureActivity;

public class BitmapLoadCallback3 extends CustomTarget<Bitmap> {

    public final ToolGifmakerPictureActivity.Recyclerview1Adapter adapter;
    public final View view;

    @Override
    public void onResourceReady(@NonNull Bitmap object, @Nullable Transition<? super Bitmap> optional) {
        Bitmap bitmap = object;
        View _view = view;
        // The loaded bitmap is handled off the main thread
        BitmapSaveRunnable runnable = new BitmapSaveRunnable(this, _view, bitmap);
        new Thread(runnable).start();
    }

    /**
     * The view is kept only so it can be passed to the runnable along with the bitmap; the adapter
     * is stored but not read in this class.
     */
    public BitmapLoadCallback3(final ToolGifmakerPictureActivity.Recyclerview1Adapter adapter, final View view) {
        this.adapter = adapter;
        this.view = view;
    }

    /**
     * There is nothing to release here, because the bitmap is never kept in a field of this
     * target.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
