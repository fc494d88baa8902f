/*
 * Runnable that reports a canceled load to a LoadEventListener, using the source's position and
 * the stored request and data.
 */
package app.core.internal;

public final class DispatchTask2 implements Runnable {
    public final LoadData callback;
    public final LoadSource source;
    public final UriRequest sessionKey;
    public final LoadEventListener sink;

    public DispatchTask2(LoadSource loadSource, LoadEventListener loadEventListener, UriRequest uriRequest, LoadData loadData) {
        this.source = loadSource;
        this.sink = loadEventListener;
        this.sessionKey = uriRequest;
        this.callback = loadData;
    }

    @Override
    public final void run() {
        LoadSource loadSource = this.source;
        PlaybackPosition position = loadSource.position;
        LoadEventListener loadEventListener = this.sink;
        UriRequest uriRequest = this.sessionKey;
        // The position is read from the source when run executes, not when the task is built. The
        // leading argument is always 0.
        loadEventListener.onLoadCanceled(0, position, uriRequest, this.callback);
    }
}
