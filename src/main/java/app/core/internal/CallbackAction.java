/*
 * Casts its argument to AdStateListener and hands it the stored VersionInfo via setCallback; any
 * other argument type throws ClassCastException.
 */
package app.core.internal;

import ads.banner.internal.AdStateListener;
import ads.banner.internal.VersionInfo;

public final class CallbackAction implements Action2 {
    public final VersionInfo info;

    public CallbackAction(VersionInfo info) {
        this.info = info;
    }

    @Override
    public final void accept(Object adStateListener) {
        ((AdStateListener) adStateListener).setCallback(this.info);
    }
}
