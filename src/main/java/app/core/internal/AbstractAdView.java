/*
 * Abstract base for ad views built on EventDispatcher6. Subclasses attach their view to a
 * ViewGroup at a given AdSizeParcel, expose the view and its ad model, supply two ListParser tasks
 * and tear the view down.
 */
package app.core.internal;

import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.PlaybackInterface;

import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractAdView extends EventDispatcher6 {

    public AbstractAdView(DispatcherBuilder viewHolderConfig) {
        super(viewHolderConfig);
    }

    public abstract void bindView(ViewGroup viewGroup, AdSizeParcel adSizeParcel);

    public abstract View getView();

    public abstract void destroyView();

    public abstract PlaybackInterface getAdModel();

    public abstract ListParser getPrimaryTask();

    public abstract ListParser getSecondaryTask();

    public abstract int getViewCount();
}
