package app.core.internal;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public final class ViewUpdateTask implements Runnable {
    public final AdRenderer renderer;
    public final View targetView;
    public final boolean forceUpdate;
    public final int sequence;

    public ViewUpdateTask(AdRenderer renderer, View view, boolean forceUpdate, int sequence) {
        this.renderer = renderer;
        this.targetView = view;
        this.forceUpdate = forceUpdate;
        this.sequence = sequence;
    }

    @Override
    public final void run() {
        AdRenderer adRenderer = this.renderer;
        View containerView = adRenderer.viewSource.getContainerView();
        Map assetViews = adRenderer.viewSource.getAssetViews();
        Map clickableViews = adRenderer.viewSource.getClickableAssetViews();
        ImageView.ScaleType scaleType = adRenderer.getScaleType();
        adRenderer.controller.handleViewEvent(this.targetView, containerView, assetViews, clickableViews,
                this.forceUpdate, scaleType, this.sequence);
    }
}
