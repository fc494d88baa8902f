package app.core.internal;

public final class SessionEventConsumer
        implements
        ResultCallback13 {

    public final EventHandle sessionHandle;
    public final ClientContext eventTag;
    public final TrackFormat payload;

    @Override public final void onResult(Object obj) {
        ((MediaLoadListener) obj).notifyLoadStarted(sessionHandle, eventTag, payload);
    }
    public SessionEventConsumer(EventHandle handle, ClientContext context, TrackFormat format) {
        this.sessionHandle =
                handle;
        this.eventTag =
                context;
        this.payload =
                format;
    }
}
