/*
 * Copies a log session id onto an AudioTrack on API 31 and later, reading it from the holder's
 * nested log session, which must be non-null.
 */
package app.core.internal;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.util.Objects;

/** Helper for {@link AudioTrack} on API 31 and up. */
@RequiresApi(31)
public final class AudioTrackSessionHelper {
    @DoNotInline
    public static void setLogSession(AudioTrack audioTrack, SessionLogHolder logSessionId) {
        LogSessionHolder logSession = logSessionId.logSession;
        Objects.requireNonNull(logSession);
        LogSessionId id = logSession.sessionId;
        
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
        // The none sentinel is skipped, so the track keeps whatever id it already had.
        if (!id.equals(none)) {
            audioTrack.setLogSessionId(id);
        }
    }
}
