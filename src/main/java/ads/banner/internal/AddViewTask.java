package ads.banner.internal;

import app.mobile.sdk.client.dynamic.AdContext;
import app.mobile.sdk.client.dynamic.ObjectWrapper;

import android.view.View;

public final class AddViewTask implements Runnable {
    public final BannerViewController container;
    public final AdContext view;

    public AddViewTask(BannerViewController bannerViewController, AdContext adContext) {
        this.container = bannerViewController;
        this.view = adContext;
    }

    @Override
    public final void run() {
        BannerViewController bannerViewController = this.container;
        bannerViewController.container.addView((View) ObjectWrapper.unwrap(this.view));
    }
}
