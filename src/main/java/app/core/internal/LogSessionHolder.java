/*
 * Wraps an Android LogSessionId for API 31 and above. NONE holds the platform's
 * LOG_SESSION_ID_NONE and is created once, when the class initializes.
 */
package app.core.internal;

import android.media.metrics.LogSessionId;

import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class LogSessionHolder {

    public static final LogSessionHolder NONE;

    static {
        LogSessionId logSessionId;
        logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        NONE = new LogSessionHolder(logSessionId);
    }

    public final LogSessionId sessionId;

    public LogSessionHolder(LogSessionId logSessionId) {
        this.sessionId = logSessionId;
    }
}
