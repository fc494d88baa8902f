/*
 * Glide target that receives a downloaded bitmap for a row of the list adapter. It hands the
 * bitmap, this target and a view to a new thread running BitmapSaveRunnable2. onLoadCleared is
 * left empty.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import zzy.devicetool.ToolSgameActivity;

public class SgameImageLoadTarget extends CustomTarget<Bitmap> {
    public final ToolSgameActivity.Recyclerview2Adapter adapter;
    /**
     * View passed on to the background runnable together with the bitmap.
     */
    public final View view;
    
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> options) {
        final Bitmap bitmap = resource;
        // Handle the loaded bitmap off the main thread
        new Thread(new BitmapSaveRunnable2(this, view, bitmap)).start();
    }
    
    public SgameImageLoadTarget(ToolSgameActivity.Recyclerview2Adapter adapter, View view) {
        super();
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
