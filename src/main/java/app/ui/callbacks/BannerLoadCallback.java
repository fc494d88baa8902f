/*
 * Glide image target that, once a banner bitmap finishes loading, resizes the fragment's banner
 * view to the full screen width with a height matching the bitmap's aspect ratio, then shows the
 * bitmap stretched to fill the image view.
 */
package app.ui.callbacks;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.DeviceInfo;
import zzy.devicetool.ui.recommend.ListToolFragment;

public class BannerLoadCallback extends CustomTarget<Bitmap> {
  public final ImageView imageView;
  public final ListToolFragment.BannerAdapter owner;

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
    final Bitmap bitmap = resource;
    // Stretch the banner to the screen width while keeping the bitmap's aspect ratio
    double scaleH = ((double)bitmap.getHeight() / bitmap.getWidth());
    // The layout params come from the fragment's banner view, reached through the adapter, not
    // from imageView, so it is that banner whose size changes; for example, an 800x200 bitmap on a
    // 1080-wide screen gives a scaleH of 0.25 and a height of 270.
    ViewGroup.LayoutParams layoutParams = owner.fragment.banner.getLayoutParams();
    layoutParams.width = DeviceInfo.getScreenWidth();
    layoutParams.height = (int) (DeviceInfo.getScreenWidth()  * scaleH);
    owner.fragment.banner.setLayoutParams(layoutParams);
    imageView.setImageBitmap(bitmap);
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
  }

  public BannerLoadCallback(ListToolFragment.BannerAdapter owner, ImageView imageView) {
    this.owner = owner;
    this.imageView = imageView;
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
  }
}
