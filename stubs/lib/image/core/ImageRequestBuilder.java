// Adapter to the served Glide 4: a RequestBuilder under the names the app's image-loading calls use.
package lib.image.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ImageRequestBuilder {
    private RequestBuilder request;

    protected ImageRequestBuilder(RequestBuilder request) {
        this.request = request;
    }

    public ImageRequestBuilder load(Object model) {
        request = request.load(model);
        return this;
    }

    public ImageRequestBuilder loadModel(Object model) {
        return load(model);
    }

    public ImageRequestBuilder thumbnail(float sizeMultiplier) {
        request = request.thumbnail(sizeMultiplier);
        return this;
    }

    /** Ends the option chain; the request is unchanged. */
    public ImageRequestBuilder build() {
        return this;
    }

    /** The default options: the request is unchanged. */
    public ImageRequestBuilder applyDefaultOptions() {
        return this;
    }

    public ImageRequestBuilder apply(BaseRequestOptions options) {
        request = request.apply(options);
        return this;
    }

    public ImageRequestBuilder centerCrop() {
        request = (RequestBuilder) request.centerCrop();
        return this;
    }

    public ImageRequestBuilder transform(Transformation<Bitmap> transformation) {
        request = (RequestBuilder) request.transform(transformation);
        return this;
    }

    public ImageRequestBuilder transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        request = (RequestBuilder) ((RequestBuilder) request.downsample(strategy)).transform(transformation);
        return this;
    }

    public ImageRequestBuilder scaleType(Transformation<Bitmap> transformation) {
        return transform(transformation);
    }

    public ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        request = (RequestBuilder) request.diskCacheStrategy(strategy);
        return this;
    }

    public ImageRequestBuilder cacheStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public ImageRequestBuilder placeholder(int drawableRes) {
        request = (RequestBuilder) request.placeholder(drawableRes);
        return this;
    }

    public ImageRequestBuilder error(int drawableRes) {
        request = (RequestBuilder) request.error(drawableRes);
        return this;
    }

    public ImageRequestBuilder transition(com.bumptech.glide.TransitionOptions options) {
        request = request.transition(options);
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }

    /**
     * Loads into the target, telling the listener (may be null). The options are this builder's own; results are
     * delivered on the main thread whatever the executor.
     */
    public <Y extends Target> Y into(Y target, RequestListener listener, ImageRequestBuilder options, Executor executor) {
        if (listener != null) {
            request = request.addListener(listener);
        }
        return (Y) request.into(target);
    }

    public <Y extends Target> Y intoTarget(Y target, RequestListener listener, ImageRequestBuilder options, Executor executor) {
        return into(target, listener, options, executor);
    }

    public FutureTarget submit(int width, int height) {
        return request.submit(width, height);
    }
}
