package app.core.internal;

public final class LoadCompletedNotifier implements ResultCallback13 {
    public final LoadListener listener;
    public final LoadInfo loadEventInfo;
    public final MediaData mediaData;


    public LoadCompletedNotifier(LoadInfo loadEventInfo, MediaData mediaData, LoadListener listener) {
        this.loadEventInfo = loadEventInfo;
        this.mediaData = mediaData;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object listener) {
        ((MediaSourceEventListener) listener).onLoadCanceled(loadEventInfo, mediaData, this.listener);
    }
}
