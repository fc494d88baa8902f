package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.image.core.request.target.BitmapTarget;
import lib.image.core.request.transition.ImageRequestOptions;
import zzy.devicetool.ToolDeWatermarkActivity;

public class BitmapLoadCallback2 extends BitmapTarget {
    public final ToolDeWatermarkActivity activity;
    public final View view;

    public BitmapLoadCallback2(ToolDeWatermarkActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Object result, @Nullable ImageRequestOptions options) {
        Bitmap bitmap = (Bitmap) result;

        View view2 = view;
        SaveBitmapTask saveBitmapTask = new SaveBitmapTask(this, view2, bitmap);
        new Thread(saveBitmapTask).start();
    }
}
