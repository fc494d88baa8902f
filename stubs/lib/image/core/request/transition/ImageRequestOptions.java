// Adapter to the served Glide 4: the transition argument of BitmapTarget.onResourceReady (no transition is passed).
package lib.image.core.request.transition;

public interface ImageRequestOptions {
}
