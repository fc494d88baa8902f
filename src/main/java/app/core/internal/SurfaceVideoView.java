// Stand-in for the ad SDK's ExoPlayer video view (used for player type 2), which the first commit lacks: like the PostOwner stand-in, it plays nothing and reports no progress.
package app.core.internal;

import android.content.Context;

public final class SurfaceVideoView extends PostOwner {

    public SurfaceVideoView(Context context, FrameHashTracker tracker, BrowserWebView host, boolean useEventSystem, ConfigFields config) {
        super(context, host, useEventSystem, false, tracker);
    }
}
