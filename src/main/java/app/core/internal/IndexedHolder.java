/*
 * Passes the int and the info's title to ErrorCodeException2, and keeps the ParcelableInfo itself
 * as owner.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class IndexedHolder extends ErrorCodeException2 {
    public final ParcelableInfo owner;

    public IndexedHolder(int i, ParcelableInfo parcelableInfo) {
        super(i, parcelableInfo.title);
        this.owner = parcelableInfo;
    }
}
