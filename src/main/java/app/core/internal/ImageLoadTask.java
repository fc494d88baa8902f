/*
 * Runnable that asks the decoder's loader to load into the source's main view, asset views and
 * clickable asset views, using the decoder's scale type and the animate flag.
 */
package app.core.internal;

import android.view.View;

public final class ImageLoadTask implements Runnable {
    public final boolean animate;
    public final Decoder decoder;

    public ImageLoadTask(Decoder decoder, boolean animate) {
        this.decoder = decoder;
        this.animate = animate;
    }

    @Override
    public void run() {
        Decoder target = this.decoder;
        target.loader.load((View) null, target.source.getView(), target.source.getAssetViews(), target.source.getClickableAssetViews(), this.animate, target.getScaleType(), 0);
    }
}
