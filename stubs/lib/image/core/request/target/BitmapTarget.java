// Adapter to the served Glide 4: a custom target whose subclasses get the loaded resource.
package lib.image.core.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import lib.image.core.request.transition.ImageRequestOptions;

public abstract class BitmapTarget extends CustomTarget<Object> {
    /** Called on the main thread with the loaded resource (a Bitmap for asBitmap() requests). */
    public abstract void onResourceReady(@NonNull Object resource, @Nullable ImageRequestOptions transition);

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        onResourceReady(resource, (ImageRequestOptions) null);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
