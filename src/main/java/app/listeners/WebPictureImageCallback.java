package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import OooO.OooO0OO.OooO00o.OooOoo0.o00000.OooO0O0_2;
import OooO.OooO0OO.OooO00o.OooOoo0.o000000o.OooOO0O_2;
import zzy.devicetool.ToolWebPictureActivity;

public class WebPictureImageCallback extends OooOO0O_2 {
    public final ToolWebPictureActivity.Recyclerview1Adapter adapter;
    public final View view;

    public WebPictureImageCallback(ToolWebPictureActivity.Recyclerview1Adapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void OooO0O0(@NonNull Object resource, @Nullable OooO0O0_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        View v = view;
        BitmapSaveTask2 bitmapSaveTask = new BitmapSaveTask2(this, v, bitmap);
        new Thread(bitmapSaveTask).start();
    }
}
