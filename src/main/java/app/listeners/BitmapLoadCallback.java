package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zzy.devicetool.ToolWallpaper1Activity;
import OooO.OooO0OO.OooO00o.OooOoo0.o000000o.OooOO0O_2;
import OooO.OooO0OO.OooO00o.OooOoo0.o00000.OooO0O0_2;

public class BitmapLoadCallback extends OooOO0O_2 {
    public final View view;

    public final ToolWallpaper1Activity.Recyclerview1Adapter adapter;

    public BitmapLoadCallback(ToolWallpaper1Activity.Recyclerview1Adapter param, View param1) {
        adapter = param;
        view = param1;
    }

    @Override
    public void OooO0O0(@NonNull Object resource, @Nullable OooO0O0_2 options) {
        Bitmap bitmap = (Bitmap) resource;
        new Thread(new SaveBitmapRunnable(this, view, bitmap)).start();
    }
}
