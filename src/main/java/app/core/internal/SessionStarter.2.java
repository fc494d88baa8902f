/*
 * Starts the stored session only when the SESSION_ENABLED flag reads true and ServiceHolder4's
 * instance is enabled; otherwise run does nothing.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;


public final class SessionStarter implements Runnable {

    public final AdSession3 session;

    public SessionStarter(AdSession3 session) {
        super();
        this.session = session;
    }

    @Override
    public final void run() {
        PrefValue flag = Flags3.SESSION_ENABLED;
        if((Boolean)ParcelHolder.instance.parcelHelpers.get(flag) && (ServiceHolder4.instance.enabled)) {
            this.session.start();
        }
    }
}
