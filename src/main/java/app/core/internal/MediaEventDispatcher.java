// Stand-in for the ad video engine's (renamed ExoPlayer) media-source event dispatcher of a progressive period, which the first commit lacks: it has no listeners, so a load error is told to no one.
package app.core.internal;

import java.io.IOException;

public final class MediaEventDispatcher {
    public void loadError(UriRequest loadEventInfo, TrackEntry mediaLoadData, IOException error, boolean wasCanceled) {
    }
}
