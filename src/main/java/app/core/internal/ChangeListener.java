/*
 * Reacts to layout events for one key. When an event reports the view visible, it marks that key
 * true in the Decoder's updates map and asks the Decoder to notify a change with its configured
 * view, asset views and clickable asset views.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

public final class ChangeListener implements PositionListener {
    public final String key;
    public final Decoder manager;

    public ChangeListener(Decoder decoder, String str) {
        this.key = str;
        this.manager = decoder;
    }

    @Override
    public final void onLayoutChanged(LayoutEvent layoutEvent) {
        // With the fast-path flag on, the update runs under this listener's lock and is skipped
        // when the Decoder has no config yet.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.fastPathFlag)) {
            synchronized (this) {
                if (layoutEvent.visible) {
                    if (this.manager.config == null) {
                        return;
                    }
                    this.manager.updates.put(this.key, true);
                    Decoder decoder = this.manager;
                    decoder.notifyChange(decoder.config.getView(), this.manager.config.getAssetViews(), this.manager.config.getClickableAssetViews(), true);
                }
                return;
            }
        }
        if (layoutEvent.visible) {
            this.manager.updates.put(this.key, true);
            Decoder decoder2 = this.manager;
            decoder2.notifyChange(decoder2.config.getView(), this.manager.config.getAssetViews(), this.manager.config.getClickableAssetViews(), true);
        }
    }
}
