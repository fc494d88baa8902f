/*
 * Given an AdServiceCallback, reports the stored ParcelableInfo's level through onErrorCode. Any
 * other argument type throws ClassCastException.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class EventListener2 implements Action2 {
    public final ParcelableInfo handler;

    public EventListener2(ParcelableInfo handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object arg) {
        ParcelableInfo info = this.handler;
        ((AdServiceCallback)arg).onErrorCode(info.level);
    }
}
