// Adapter to the served Glide 4: the cross-fade transition.
package lib.image.core;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class TransitionOptions {
    public static final DrawableTransitionOptions CROSS_FADE = DrawableTransitionOptions.withCrossFade();

    private TransitionOptions() {
    }
}
