package app.core.internal;

import ads.banner.internal.ParcelableInfo;

/**
 * A callback that casts each result to Target and hands it the ParcelableInfo captured at
 * construction. A result that is not a Target throws ClassCastException.
 */
public final class ConsumerAdapter6 implements ResultCallback2 {

    public final ParcelableInfo info;

    public ConsumerAdapter6(ParcelableInfo parcelableInfo) {
        this.info = parcelableInfo;
    }

    @Override
    public final void onResult(Object obj) {
        ((Target) obj).onInfo(this.info);
    }
}
