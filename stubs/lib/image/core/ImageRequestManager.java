// Adapter to the served Glide 4 (com.github.bumptech.glide:glide): Glide.with(...) and the request manager's
// load/as* calls under the names the app uses.
package lib.image.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageRequestManager {
    private final RequestManager glide;

    private ImageRequestManager(RequestManager glide) {
        this.glide = glide;
    }

    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(Glide.with(context));
    }

    public ImageRequestBuilder load(Object model) {
        return new ImageRequestBuilder(glide.asDrawable()).load(model);
    }

    public ImageRequestBuilder loadModel(Object model) {
        return load(model);
    }

    public ImageRequestBuilder asBitmap() {
        return new ImageRequestBuilder(glide.asBitmap());
    }

    public ImageRequestBuilder asFile() {
        return new ImageRequestBuilder(glide.asFile());
    }

    /** A request that decodes to a Bitmap (its targets take the bitmap). */
    public ImageRequestBuilder newRequest() {
        return asBitmap();
    }
}
