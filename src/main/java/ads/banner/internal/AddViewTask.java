/*
 * Defers adding a view: run() unwraps the IObjectWrapper given at construction and adds the result
 * as a child of the given BannerViewController's container.
 */
package ads.banner.internal;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.view.View;

public final class AddViewTask implements Runnable {
    public final BannerViewController container;
    public final IObjectWrapper view;

    public AddViewTask(BannerViewController bannerViewController, IObjectWrapper adContext) {
        this.container = bannerViewController;
        this.view = adContext;
    }

    @Override
    public final void run() {
        BannerViewController bannerViewController = this.container;
        // The cast throws ClassCastException if the wrapped object is not a View.
        bannerViewController.container.addView((View) ObjectWrapper.unwrap(this.view));
    }
}
