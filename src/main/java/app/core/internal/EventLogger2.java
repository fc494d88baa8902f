/*
 * Writes a status and end time into a SessionState, gated by flags read from ParcelHolder. update
 * only forwards to logPosition, which returns early when logging is disabled or the end time is
 * earlier than the stored one, and stores a status of -1 instead of the given one when position
 * logging is off.
 */
package app.core.internal;

import app.ads.browser.util.DebugLog;
import app.ads.browser.util.SessionState;
import app.listeners.StringDecryptor;
import app.util.TimeSource;
import ads.banner.internal.ParcelHolder;

public final class EventLogger2 {

    public final TimeSource timeSource;
    public final SessionState session;

    /**
     * The config argument is accepted but not stored.
     */
    public EventLogger2(TimeSource timeSource, SessionState session, ConfigHolder2 config) {
        this.timeSource = timeSource;
        this.session = session;
    }

    public final void update(int status, long endTime) {
        logPosition(status, endTime);
    }

    public final void logPosition(int status, long endTime) {
        boolean loggingDisabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.LOGGING_DISABLED);
        if (loggingDisabled) {
            return;
        }
        // An end time earlier than the session's stored one is only logged verbosely and leaves
        // the session unchanged.
        if (endTime - session.getEndTime() < 0L) {
            String type = StringDecryptor.decrypt("");
            DebugLog.logVerbose(type);
            return;
        }
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.LOG_POSITION_ENABLED)) {
            int interrupt = -1;
            session.setStatus(interrupt);
            session.setDuration(endTime);
            return;
        }
        session.setStatus(status);
        session.setDuration(endTime);
    }
}
