/*
 * On API 31 and later, opens a media metrics playback session for a player and returns its log
 * session id inside a SessionLogHolder. When the system service is missing, a warning is logged
 * and LOG_SESSION_ID_NONE is returned instead. When the flag is set, the session wrapper is also
 * registered as a listener on the player's registry.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class PlaybackSessionHelper {
    @DoNotInline
    public static SessionLogHolder createSession(Context context, PlayerImpl player, boolean olderSurfaceViewWorkaround) {
        SessionWrapper2 sessionWrapper;
        // getSystemService returns null when the service is not available, which leads to the
        // fallback below.
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService(StringDecryptor.decrypt(""));
        if (mediaMetricsManager == null) {
            sessionWrapper = null;
        } else {
            sessionWrapper = new SessionWrapper2(context, mediaMetricsManager.createPlaybackSession());
        }
        if (sessionWrapper == null) {
            LogUtil.warn(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return new SessionLogHolder(LogSessionId.LOG_SESSION_ID_NONE);
        }
        // Registration happens only after a session exists, so the fallback path never touches the
        // player.
        if (olderSurfaceViewWorkaround) {
            ((SessionRegistry) player.registry).listeners.add(sessionWrapper);
        }
        // Every call creates a fresh playback session through createPlaybackSession.
        return new SessionLogHolder(sessionWrapper.session.getSessionId());
    }
}
