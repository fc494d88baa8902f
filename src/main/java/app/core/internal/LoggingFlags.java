/*
 * Holds a process-wide on/off flag, which stays off until some caller sets it, plus a shared
 * logger.
 */
package app.core.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class LoggingFlags {
    public static final Logger LOGGER = Logger.getLogger(LoggingFlags.class.getName());

    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * Reads the atomic flag, so a change made on another thread is seen without extra locking.
     */
    public static boolean isEnabled() {
        if (enabled.get()) {
            return true;
        }
        return false;
    }
}
