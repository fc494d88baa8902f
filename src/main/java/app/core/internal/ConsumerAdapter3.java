/*
 * Holds one VersionInfo and, when accepted, casts its argument to AdStateListener and sets that
 * VersionInfo as its callback; an argument of any other type throws ClassCastException.
 */
package app.core.internal;

import ads.banner.internal.AdStateListener;
import ads.banner.internal.VersionInfo;

public final class ConsumerAdapter3 implements Action2 {
    public final VersionInfo target;

    @Override
    public final void accept(Object obj) {
        ((AdStateListener) obj).setCallback(this.target);
    }

    public ConsumerAdapter3(VersionInfo versionInfo) {
        this.target = versionInfo;
    }
}
