package app.core.internal;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Holds an optional LogSessionHolder whose presence depends on the platform level. The
 * LogSessionId constructor needs API 31 or higher; the no-argument constructor is only valid below
 * 31 and leaves logSession null, so callers must check for null.
 */
public final class SessionLogHolder {
    @Nullable
    public final LogSessionHolder logSession;

    @RequiresApi(
            value = 31)
    public SessionLogHolder(LogSessionId logSessionId) {
        LogSessionHolder holder = new LogSessionHolder(logSessionId);
        this.logSession = holder;
    }

    static {
        if (Constants5.sdkInt < 31) {
            ErrorReporter.checkArgument(Constants5.sdkInt < 31);
        } else {
            LogSessionHolder none = LogSessionHolder.NONE;
        }
    }

    public SessionLogHolder() {
        // The argument check runs before the field is set, so on API 31 or higher this constructor
        // fails instead of storing null.
        ErrorReporter.checkArgument(Constants5.sdkInt < 31);
        this.logSession = null;
    }
}
