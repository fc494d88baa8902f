/*
 * Captures load event info, client context and load data, and passes them to a
 * MediaSourceEventListener's onLoadCanceled when onResult runs.
 */
package app.core.internal;

public final class LoadCompletedNotifier implements ResultCallback13 {
    public final MediaLoadData listener;
    public final EventHandle loadEventInfo;
    public final ClientContext mediaData;


    public LoadCompletedNotifier(EventHandle loadEventInfo, ClientContext mediaData, MediaLoadData listener) {
        this.loadEventInfo = loadEventInfo;
        this.mediaData = mediaData;
        this.listener = listener;
    }

    /**
     * The argument must be a MediaSourceEventListener; the field named listener is passed as the
     * third argument.
     */
    @Override
    public final void onResult(Object listener) {
        ((MediaSourceEventListener) listener).onLoadCanceled(loadEventInfo, mediaData, this.listener);
    }
}
