/*
 * Records the time of each false-to-true change of a boolean signal. When notifyOnChange is set,
 * it pushes a copy of that time to the web bridge of each pending AdSession4 in ListenerRegistry.
 */
package app.core.internal;

import java.util.Collection;
import java.util.Date;

public final class LastUpdateTracker implements BoolListener {
    public static final LastUpdateTracker DEFAULT = new LastUpdateTracker(new ForegroundTracker());
    public final ForegroundTracker timeSource;
    public boolean lastValue = false;
    public boolean notifyOnChange = false;
    public Date lastUpdate = null;

    public LastUpdateTracker(ForegroundTracker tracker) {
        this.timeSource = tracker;
    }

    @Override
    public final void onChanged(boolean z) {
        if (!this.lastValue && z) {
            Date now = new Date();
            // A time that is not later than the stored one, as after the clock moves back, leaves
            // lastUpdate and the listeners untouched.
            if (this.lastUpdate == null || now.after(this.lastUpdate)) {
                this.lastUpdate = now;
                if (this.notifyOnChange) {
                    for (AdSession4 session : (Collection<AdSession4>) ListenerRegistry.INSTANCE.getPending()) {
                        WebViewBridge bridge = session.webHost;
                        Date date = this.lastUpdate;
                        // Each bridge gets its own clone, so a receiver cannot change lastUpdate.
                        bridge.sendTime(date != null ? (Date) date.clone() : null);
                    }
                }
            }
        }
        // Updated on every call, so only a real false-to-true edge counts as a change.
        this.lastValue = z;
    }
}
