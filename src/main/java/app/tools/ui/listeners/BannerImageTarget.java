/*
 * Receives a bitmap loaded through Glide and shows it as a full-width banner. When the image is
 * ready, the banner container held by the adapter's fragment is resized to the screen width, with
 * a height that keeps the bitmap's proportions. The bitmap is then placed in the given image view
 * and stretched to fill it.
 */
package app.tools.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.DeviceInfo;
import zzy.devicetool.ui.recommend.ListToolFragment.BannerAdapter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class BannerImageTarget extends CustomTarget<Bitmap> {
    /**
     * Adapter whose fragment owns the banner container that gets resized.
     */
    public final BannerAdapter owner;
    public final ImageView imageView;

    public BannerImageTarget(BannerAdapter owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    // Scales the banner to the screen width, keeping the bitmap's aspect ratio
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        // Height over width, computed in double so integer division does not truncate it to 0. For
        // example, a 1080x540 bitmap gives 0.5, so a 720-pixel-wide screen gets a 720x360 banner.
        double aspectRatio = (double) bitmap.getHeight() / (double) bitmap.getWidth();
        ViewGroup.LayoutParams layoutParams = owner.fragment.banner.getLayoutParams();
        layoutParams.width = DeviceInfo.getScreenWidth();
        // The int cast truncates, so the height can fall short of the exact product by up to one
        // pixel.
        layoutParams.height = (int) ((double) DeviceInfo.getScreenWidth() * aspectRatio);
        owner.fragment.banner.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
        // FIT_XY stretches the bitmap to the view's bounds, which were given the bitmap's ratio
        // above.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * No placeholder is applied when Glide clears this target.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
