package app.ui.callbacks;

import lib.image.core.request.target.BitmapTarget;
import lib.image.core.request.transition.ImageRequestOptions;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.DeviceInfo;
import zzy.devicetool.ui.recommend.ListToolFragment;

public class BannerLoadCallback extends BitmapTarget {
  public final ImageView imageView;
  public final ListToolFragment.BannerAdapter owner;

  @Override
  public void onResourceReady(@NonNull Object resource, @Nullable ImageRequestOptions transition) {
    final Bitmap bitmap = (Bitmap) resource;
    // Stretch the banner to the screen width while keeping the bitmap's aspect ratio
    double scaleH = ((double)bitmap.getHeight() / bitmap.getWidth());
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
}
