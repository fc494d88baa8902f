/*
 * When given an AdStateListener, sets the stored VersionInfo as that listener's callback; an
 * argument of any other type fails the cast.
 */
package app.core.internal;

import ads.banner.internal.AdStateListener;
import ads.banner.internal.VersionInfo;

public final class ListenerRegistrar implements Action2 {
    public final VersionInfo listener;

    public ListenerRegistrar(VersionInfo listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        ((AdStateListener) obj).setCallback(this.listener);
    }
}
