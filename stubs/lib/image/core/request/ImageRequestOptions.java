// Adapter to the served Glide 4: RequestOptions with the transform(transformation, required) form the app calls.
package lib.image.core.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestOptions extends RequestOptions {
    public ImageRequestOptions transform(Transformation<Bitmap> transformation, boolean required) {
        if (required) {
            transform(transformation);
        } else {
            optionalTransform(transformation);
        }
        return this;
    }
}
