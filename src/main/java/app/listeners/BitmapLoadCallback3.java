package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import OooO.OooO0OO.OooO00o.OooOoo0.o000000o.OooOO0O_2;
import OooO.OooO0OO.OooO00o.OooOoo0.o00000.OooO0O0_2;
import zzy.devicetool.ToolGifmakerPictureActivity;

public class BitmapLoadCallback3 extends OooOO0O_2 {

    public final ToolGifmakerPictureActivity.Recyclerview1Adapter adapter;
    public final View view;

    @Override
    public void OooO0O0(@NonNull Object object, @Nullable OooO0O0_2 optional) {
        Bitmap bitmap = (Bitmap) object;
        View _view = view;
        // The loaded bitmap is handled off the main thread
        BitmapSaveRunnable runnable = new BitmapSaveRunnable(this, _view, bitmap);
        new Thread(runnable).start();
    }

    public BitmapLoadCallback3(final ToolGifmakerPictureActivity.Recyclerview1Adapter adapter, final View view) {
        this.adapter = adapter;
        this.view = view;
    }
}
