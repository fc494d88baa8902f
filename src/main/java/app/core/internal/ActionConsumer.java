/*
 * Acts as a one-argument action bound to a stored ParcelableInfo, passing that value to whatever
 * AdServiceCallback accept receives.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class ActionConsumer implements Action2 {
    public final ParcelableInfo listener;

    public ActionConsumer(ParcelableInfo info) {
        this.listener = info;
    }

    @Override
    public final void accept(Object obj) {
        ((AdServiceCallback) obj).onDataReceived(this.listener);
    }
}
