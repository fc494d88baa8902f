/*
 * Action that takes an AdStateListener as a plain Object and gives it the stored VersionInfo as
 * its callback. Any other argument type fails the cast.
 */
package app.core.internal;

import ads.banner.internal.AdStateListener;
import ads.banner.internal.VersionInfo;

public final class OnEventForwarder implements Action2 {

    public final VersionInfo target;

    public OnEventForwarder(VersionInfo versionInfo) {
        this.target = versionInfo;
    }

    @Override
    public final void accept(Object request) {
        ((AdStateListener) request).setCallback(this.target);
    }
}
