/*
 * On API 31 and later, writes the string form of a log session id into a codec MediaFormat under a
 * decrypted key, unless the id is the none sentinel.
 */
package app.core.internal;

import android.media.MediaFormat;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.util.Objects;

import app.listeners.StringDecryptor;

/** Helper for {@link MediaFormat} on API 31 and up. */

@RequiresApi(31)
public final class MediaFormatSessionHelper {
  @DoNotInline
  public static void setLogSession(CodecConfig mediaFormat, SessionLogHolder logSessionId) {
    LogSessionHolder logSession = logSessionId.logSession;
    // Fails fast when the holder carries no log session.
    Objects.requireNonNull(logSession);
    LogSessionId id = logSession.sessionId;
    if (!id.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
      mediaFormat.format.setString(StringDecryptor.decrypt(""), id.getStringId());
    }
  }
}
