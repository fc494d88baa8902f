/*
 * Captures one load failure (event info, request, load data, the IOException and a cancel flag)
 * and passes it to a MediaSourceEventListener's onLoadError when onResult runs.
 */
package app.core.internal;

import java.io.IOException;

public final class LoadErrorNotifier implements ResultCallback13 {
    public final IOException error;
    public final UriRequest mediaLoadData;
    public final EventHandle loadEventInfo;
    /**
     * Passed unchanged as the last onLoadError argument, alongside the error.
     */
    public final boolean wasCanceled;
    public final MediaLoadData loadMetadata;

    public LoadErrorNotifier(EventHandle loadEventInfo, UriRequest mediaLoadData, MediaLoadData loadMetadata, IOException error, boolean wasCanceled) {
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.loadMetadata = loadMetadata;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    /**
     * The argument must be a MediaSourceEventListener, or the cast throws ClassCastException.
     */
    @Override
    public final void onResult(Object listener) {
        ((MediaSourceEventListener) listener).onLoadError(loadEventInfo, mediaLoadData,
                loadMetadata, error, wasCanceled);
    }
}
