package app.core.internal;

import ads.banner.internal.AdEventStub;
import ads.banner.internal.ParcelableInfo;

/** The ad event callback a shake hands to the sensor recorder: it ignores the event. */
public final class NoOpCallback3 extends AdEventStub {
    @Override
    public final void onAdEvent(ParcelableInfo adEvent) {
    }
}
