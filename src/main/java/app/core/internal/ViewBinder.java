/*
 * Action that delivers the stored ParcelableInfo to each ResultListener4 it is given; any other
 * argument type fails the cast.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class ViewBinder implements Action2 {
    public final ParcelableInfo context;

    public ViewBinder(ParcelableInfo parcelableInfo) {
        this.context = parcelableInfo;
    }

    @Override // app.core.internal.Action2
    public final void accept(Object obj) {
        ((ResultListener4) obj).onResult(this.context);
    }
}
