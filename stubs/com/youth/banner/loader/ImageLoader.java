// Replacement for the youth Banner 1.x library (not on Maven Central): puts one banner image into its view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
