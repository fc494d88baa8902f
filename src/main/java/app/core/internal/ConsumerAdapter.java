/*
 * Callback that hands its stored ParcelableInfo to the EventListener4 it receives as a result.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class ConsumerAdapter implements ResultCallback2 {

    public final ParcelableInfo info;

    /**
     * A result that is not an EventListener4 throws ClassCastException.
     */
    @Override
    public final void onResult(Object obj) {
        ((EventListener4) obj).onEvent(this.info);
    }

    public ConsumerAdapter(ParcelableInfo parcelableInfo) {
        this.info = parcelableInfo;
    }
}
