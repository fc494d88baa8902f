/*
 * Action that passes the captured info's level to onStatus of the given object, which must be a
 * ResultListener4.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class ValueSetter implements Action2 {
    public final ParcelableInfo info;

    public ValueSetter(ParcelableInfo info) {
        this.info = info;
    }

    @Override
    public void accept(Object obj) {
        (((ResultListener4)obj)).onStatus(this.info.level);
    }
}
