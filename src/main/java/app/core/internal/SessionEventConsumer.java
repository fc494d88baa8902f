package app.core.internal;

/**
 * Forwards an onLoadStarted call with its three stored values to each MediaSourceEventListener
 * passed to onResult; the values are captured once on construction and reused for every listener.
 */
public final class SessionEventConsumer
        implements
        ResultCallback13 {

    public final EventHandle sessionHandle;
    public final ClientContext eventTag;
    public final MediaLoadData payload;

    @Override public final void onResult(Object obj) {
        ((MediaSourceEventListener) obj).onLoadStarted(sessionHandle, eventTag, payload);
    }
    public SessionEventConsumer(EventHandle handle, ClientContext context, MediaLoadData format) {
        this.sessionHandle =
                handle;
        this.eventTag =
                context;
        this.payload =
                format;
    }
}
