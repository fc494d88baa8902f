package app.tools.ui.listeners;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.DeviceInfo;
import zzy.devicetool.ui.recommend.ListToolFragment.BannerHost;

public class BannerImageTarget extends OooO.OooO0OO.OooO00o.OooOoo0.o000000o.OooOO0O_2 {
    public final BannerHost owner;
    public final ImageView imageView;

    public BannerImageTarget(BannerHost owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    // Scales the banner to the screen width, keeping the bitmap's aspect ratio
    @Override
    public void OooO0O0(@NonNull Object resource, @Nullable OooO.OooO0OO.OooO00o.OooOoo0.o00000.OooO0O0_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        double aspectRatio = (double) bitmap.getHeight() / (double) bitmap.getWidth();
        ViewGroup.LayoutParams layoutParams = owner.fragment.banner.getLayoutParams();
        layoutParams.width = DeviceInfo.getScreenWidth();
        layoutParams.height = (int) ((double) DeviceInfo.getScreenWidth() * aspectRatio);
        owner.fragment.banner.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
