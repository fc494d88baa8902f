/*
 * Runnable that, when run, reads the container view, asset views, clickable views and scale type
 * from the Decoder and its source. It passes them to the Decoder's controller together with the
 * target view, the force flag and the sequence number. These values are read when the task runs
 * rather than when it is built, so the controller gets the state current at execution.
 */
package app.core.internal;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public final class ViewUpdateTask implements Runnable {
    public final Decoder renderer;
    public final View targetView;
    public final boolean forceUpdate;
    public final int sequence;

    public ViewUpdateTask(Decoder renderer, View view, boolean forceUpdate, int sequence) {
        this.renderer = renderer;
        this.targetView = view;
        this.forceUpdate = forceUpdate;
        this.sequence = sequence;
    }

    @Override
    public final void run() {
        Decoder adRenderer = this.renderer;
        View containerView = adRenderer.source.getView();
        Map assetViews = adRenderer.source.getAssetViews();
        Map clickableViews = adRenderer.source.getClickableAssetViews();
        ImageView.ScaleType scaleType = adRenderer.getScaleType();
        adRenderer.controller.load(this.targetView, containerView, assetViews, clickableViews,
                this.forceUpdate, scaleType, this.sequence);
    }
}
