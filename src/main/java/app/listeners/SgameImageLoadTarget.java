package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.image.core.request.target.BitmapTarget;
import lib.image.core.request.transition.ImageRequestOptions;
import zzy.devicetool.ToolSgameActivity;

public class SgameImageLoadTarget extends BitmapTarget {
    public final ToolSgameActivity.Recyclerview2Adapter adapter;
    public final View view;
    
    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ImageRequestOptions options) {
        final Bitmap bitmap = (Bitmap) resource;
        // Handle the loaded bitmap off the main thread
        new Thread(new BitmapSaveRunnable2(this, view, bitmap)).start();
    }
    
    public SgameImageLoadTarget(ToolSgameActivity.Recyclerview2Adapter adapter, View view) {
        super();
        this.adapter = adapter;
        this.view = view;
    }
}
