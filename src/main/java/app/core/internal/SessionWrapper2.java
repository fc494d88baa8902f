// Stand-in for the ad video engine's media-metrics listener (the platform playback session PlaybackSessionHelper
// registers with the player), which the first commit lacks: it keeps the session and reports no metrics to it.
package app.core.internal;

import android.content.Context;
import android.media.metrics.PlaybackSession;

import androidx.annotation.RequiresApi;

@RequiresApi(31)
public final class SessionWrapper2 {
    public final Context context;
    public final PlaybackSession session;

    public SessionWrapper2(Context context, PlaybackSession session) {
        this.context = context.getApplicationContext();
        this.session = session;
    }
}
