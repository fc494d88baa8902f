/*
 * Takes a bitmap that Glide has finished loading and passes it, with the adapter and view it was
 * requested for, to a BitmapSaveTask on a new thread. The Glide callback itself does no saving,
 * and clearing the load does nothing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import zzy.devicetool.ToolAvatar1Activity;

/**
 * 头像Bitmap加载回调 - 在后台线程中处理加载到的图片
 */
public class AvatarBitmapCallback extends CustomTarget<Bitmap> {
    public final ToolAvatar1Activity.Recyclerview1Adapter adapter;
    public final View view;

    public AvatarBitmapCallback(ToolAvatar1Activity.Recyclerview1Adapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        BitmapSaveTask task = new BitmapSaveTask(this, view, bitmap);
        // A new Thread is started for every loaded image, and nothing here keeps or joins it.
        new Thread(task).start();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
